/*
 * Logs a ScenePillarStateChange analytics event, naming the scene through
 * GetAnalyticsContentNameUseCase. The one-argument overload finds the scene id from the
 * selected-scene flow and delegates to the two-argument one.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.first

class LogScenePillarStateChangeUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(pillarState: MusicPillarState) {
        // With no selected scene, no event is logged.
        val sceneId = observeSelectedScene().first()?.id ?: return
        invoke(sceneId, pillarState)
    }

    /**
     * Callers that already know the scene id can use this overload directly and skip the flow
     * read.
     */
    suspend operator fun invoke(sceneId: String, pillarState: MusicPillarState) {
        val sceneName = getAnalyticsContentNameUseCase.sceneName(sceneId)
        analytics.logEvent(
            AnalyticsEvent.ScenePillarStateChange(
                sceneId = sceneId,
                selectedSceneName = sceneName,
                pillarState = pillarState
            )
        )
    }
}
