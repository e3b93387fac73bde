/*
 * Unwraps each compliance evaluation into its status value and passes it on to the wrapped
 * collector, in the order the evaluations arrive.
 */
package com.evnovel.evnovel.consentUpdate.domain.useCase

import com.evnovel.evnovel.consentUpdate.domain.model.ConsentComplianceStatus

import kotlinx.coroutines.flow.FlowCollector

class CheckConsentComplianceCollector(
    private val downstream: FlowCollector<ConsentComplianceStatus>
) : FlowCollector<CheckConsentComplianceUseCase.Evaluation> {
    override suspend fun emit(value: CheckConsentComplianceUseCase.Evaluation) {
        downstream.emit(value.status)
    }
}
