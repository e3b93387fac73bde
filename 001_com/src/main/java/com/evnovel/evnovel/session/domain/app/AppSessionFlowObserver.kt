/*
 * Forwards player state to the session tracker. A selected scene goes to onSceneSelected under its
 * analytics scene name, a null scene goes to onSceneUnselected, and each continuous-audio flag
 * goes to onContinuousAudioActiveChanged. Each stream is collected in its own coroutine in the
 * caller's scope, so both stop when that scope is cancelled.
 */
package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveIsContinuousAudioActiveUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppSessionFlowObserver(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val observeIsContinuousAudioActive: ObserveIsContinuousAudioActiveUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val sessionTrackerService: IAppSessionTrackerService,
) {

    /**
     * Each call launches two more collectors, so calling this twice sends every event to the
     * tracker twice.
     */
    fun startObserving(scope: CoroutineScope) {
        observeSceneChanges(scope)
        observeContinuousAudioActive(scope)
    }

    private fun observeSceneChanges(scope: CoroutineScope) {
        scope.launch {
            observeSelectedScene().collect { scene ->
                if (scene != null) {
                    // The tracker is given the analytics name, never the raw scene id.
                    val sceneName = getAnalyticsContentNameUseCase.sceneName(scene.id)
                    sessionTrackerService.onSceneSelected(sceneName)
                } else {
                    sessionTrackerService.onSceneUnselected()
                }
            }
        }
    }

    private fun observeContinuousAudioActive(scope: CoroutineScope) {
        scope.launch {
            observeIsContinuousAudioActive().collect { isActive ->
                sessionTrackerService.onContinuousAudioActiveChanged(isActive)
            }
        }
    }
}
