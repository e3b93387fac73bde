/*
 * Lets callers abandon an in-flight Subscribe handoff by delegating straight to the handoff
 * controller's cancel.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.data.handoff.WebAuthHandoffController

/**
 * Abandons an in-flight Subscribe handoff.
 */
class CancelWebAuthHandoffUseCase(
    private val controller: WebAuthHandoffController,
) {
    operator fun invoke() {
        controller.cancel()
    }
}
