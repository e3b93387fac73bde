/*
 * Tears down the current scene by logging ambience playback as switched off and a pillar-off
 * event, then ending the scene session with the given reason. Only after these steps does it tell
 * the player service to unselect the scene.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPillarOffEventUseCase
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.session.domain.scene.useCase.EndSceneSessionUseCase

class UnselectSceneUseCase(
    private val playerController: IPlayerService,
    private val endSceneSessionUseCase: EndSceneSessionUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logPillarOffEventUseCase: LogPillarOffEventUseCase,
) {
    suspend operator fun invoke(reason: SceneEndReason) {
        logAmbienceLevelChangeUseCase(newLevel = AmbiencePlaybackLevel.OFF)
        logPillarOffEventUseCase()
        endSceneSessionUseCase(reason)
        // Runs last, so the session is already ended before the player drops the scene.
        playerController.unselectScene()
    }
}
