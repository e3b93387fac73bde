/*
 * Wraps the handoff controller in a suspend invoke operator, so callers start the web handoff and
 * receive its Result unchanged.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.data.handoff.WebAuthHandoffController
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.core.domain.util.Result

class StartWebAuthHandoffUseCase(
    private val controller: WebAuthHandoffController
) {
    suspend operator fun invoke(): Result<Unit, AuthError> = controller.startHandoff()
}
