package com.evnovel.evnovel.session.domain.scene

import com.evnovel.evnovel.player.domain.models.PlayerScene
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Opens a scene session when a scene is selected and persists it at once, so a crash before the
 * first heartbeat is still recovered. Ending is explicit (EndSceneSessionUseCase).
 */
internal class SelectedSceneCollector(
    private val tracker: SceneSessionTrackerService,
) : FlowCollector<PlayerScene?> {
    override suspend fun emit(value: PlayerScene?) {
        val scene = value ?: return
        val sceneName = tracker.getAnalyticsContentNameUseCase.sceneName(scene.id)
        val sessionId = tracker.analytics.observeSessionId().first()
        val pillar = tracker.observePillarStateUseCase().first()
        tracker.mutex.withLock { tracker.startSession(scene.id, sceneName, sessionId, pillar) }
        tracker.persistSceneSessionData()
    }
}
