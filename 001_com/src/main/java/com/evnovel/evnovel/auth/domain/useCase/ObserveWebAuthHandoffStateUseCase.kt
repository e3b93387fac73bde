/*
 * Exposes the web auth handoff controller's state flow directly to callers, with no mapping,
 * buffering or filtering added in between.
 */
package com.evnovel.evnovel.auth.domain.useCase

import com.evnovel.evnovel.auth.data.handoff.WebAuthHandoffController
import com.evnovel.evnovel.auth.domain.WebAuthHandoffState
import kotlinx.coroutines.flow.Flow

class ObserveWebAuthHandoffStateUseCase(
    private val controller: WebAuthHandoffController,
) {
    operator fun invoke(): Flow<WebAuthHandoffState> = controller.state
}
