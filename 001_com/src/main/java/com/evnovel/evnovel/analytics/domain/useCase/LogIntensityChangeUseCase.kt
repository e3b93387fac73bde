/*
 * Logs an intensity-change analytics event for the currently selected scene, after telling the
 * scene session about the change. It takes one snapshot of the selected scene and of the pillar
 * state by reading the first value of each observing use case. It then resolves the scene's
 * analytics name while building the event.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.scene.useCase.SceneSessionIntensityChangeUseCase
import kotlinx.coroutines.flow.first

class LogIntensityChangeUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val observePillarState: ObservePillarStateUseCase,
    private val sceneSessionIntensityChange: SceneSessionIntensityChangeUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(intensityLevel: Int) {
        val scene = observeSelectedScene().first()
        // When no scene is selected, nothing is logged, and the scene session is not notified
        // either, because this return comes before that call.
        val sceneId = scene?.id ?: return
        val pillarState = observePillarState().first()
        sceneSessionIntensityChange()
        analytics.logEvent(
            AnalyticsEvent.IntensityChange(
                sceneId = sceneId,
                selectedSceneName = getAnalyticsContentNameUseCase.sceneName(sceneId),
                pillarState = pillarState,
                intensityLevel = intensityLevel
            )
        )
    }
}
