/*
 * Forwards a nudge dismissal to UpdateNudgeService, which owns the nudge state.
 */
package com.evnovel.evnovel.appUpdate.domain.useCase

import com.evnovel.evnovel.appUpdate.domain.service.UpdateNudgeService

class DismissUpdateNudgeUseCase(
    private val updateNudgeService: UpdateNudgeService
) {
    operator fun invoke() {
        updateNudgeService.dismiss()
    }
}
