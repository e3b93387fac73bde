/*
 * Logs an analytics event when audio settings are reset to default, tagged with the selected
 * scene's id and its analytics name.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.first

class LogResetDefaultAudioSettingsUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics
) {
    suspend operator fun invoke() {
        // Takes one value from the selected-scene flow; with no scene selected, the reset is not
        // logged at all.
        val currentSceneId = observeSelectedScene().first()?.id
            ?: return
        // The name is looked up by id through the name use case rather than read from the scene
        // object.
        val sceneName = getAnalyticsContentNameUseCase.sceneName(currentSceneId)

        analytics.logEvent(
            AnalyticsEvent.ResetDefaultAudioSettings(
                sceneId = currentSceneId,
                selectedSceneName = sceneName
            )
        )
    }
}
