/*
 * Logs whether the party EQ was turned on or off, tagged with the selected scene's id and its
 * analytics name.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.first

class LogPartyEqChangeUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(enabled: Boolean) {
        val scene = observeSelectedScene().first()
        // With no selected scene the toggle goes unlogged. Only the flow's first value is read, so
        // that single snapshot decides which scene the event is tagged with.
        val sceneId = scene?.id ?: return
        analytics.logEvent(
            AnalyticsEvent.PartyEqChange(
                sceneId = sceneId,
                selectedSceneName = getAnalyticsContentNameUseCase.sceneName(sceneId),
                enabled = enabled
            )
        )
    }
}
