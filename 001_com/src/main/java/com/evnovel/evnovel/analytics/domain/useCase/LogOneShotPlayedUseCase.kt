/*
 * Records a one-shot play in both the scene session tracker and the app session tracker. It then
 * logs an analytics event that names the one-shot and the currently selected scene. Only the first
 * value of the selected-scene flow is read.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.app.IAppSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import kotlinx.coroutines.flow.first

class LogOneShotPlayedUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val sceneSessionTracker: ISceneSessionTrackerService,
    private val sessionTrackerService: IAppSessionTrackerService,
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(oneShotId: OneShotId) {
        // Both trackers are updated before the scene check, so the play is still counted in the
        // sessions even when no scene is selected and no analytics event gets logged.
        sceneSessionTracker.onOneShotPlayed()
        sessionTrackerService.onOneShotTriggered()
        val scene = observeSelectedScene().first()
        val sceneId = scene?.id ?: return
        // Scene name is resolved before the one-shot name
        val sceneName = getAnalyticsContentNameUseCase.sceneName(sceneId)
        analytics.logEvent(
            AnalyticsEvent.OneShotPlay(
                oneShotId = oneShotId.value,
                oneShotName = getAnalyticsContentNameUseCase.oneShotName(oneShotId),
                sceneId = sceneId,
                selectedSceneName = sceneName
            )
        )
    }
}
