/*
 * A single entry point that closes the current scene session with a reason by passing it to the
 * tracker.
 */
package com.evnovel.evnovel.session.domain.scene.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService

class EndSceneSessionUseCase(
    private val sceneSessionTracker: ISceneSessionTrackerService,
) {
    suspend operator fun invoke(reason: SceneEndReason) = sceneSessionTracker.endSession(reason)
}
