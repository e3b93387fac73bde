/*
 * Each consent compliance status collected from a flow is written into the view model's state, and
 * the consent loading flag is cleared in the same copy.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.consentUpdate.domain.model.ConsentComplianceStatus

import kotlinx.coroutines.flow.FlowCollector

private class ConsentComplianceCollector(
    private val viewModel: AppViewModel,
) : FlowCollector<ConsentComplianceStatus> {
    override suspend fun emit(value: ConsentComplianceStatus) {
        viewModel.state = viewModel.state.copy(
            isLoadingConsentCompliance = false,
            consentComplianceStatus = value,
        )
    }
}
