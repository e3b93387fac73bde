/*
 * Returns UpdateNudgeService's StateFlow directly, so observers get the current nudge at once and
 * later values the service publishes.
 */
package com.evnovel.evnovel.appUpdate.domain.useCase

import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.service.UpdateNudgeService
import kotlinx.coroutines.flow.StateFlow

class ObserveUpdateNudgeUseCase(
    private val updateNudgeService: UpdateNudgeService
) {
    operator fun invoke(): StateFlow<UpdateNudge> {
        return updateNudgeService.state
    }
}
