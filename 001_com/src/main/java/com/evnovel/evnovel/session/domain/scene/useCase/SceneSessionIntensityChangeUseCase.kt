/*
 * Reports an intensity change to the scene session tracker through its interface, taking no
 * arguments.
 */
package com.evnovel.evnovel.session.domain.scene.useCase

import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService

class SceneSessionIntensityChangeUseCase(
    private val sceneSessionTracker: ISceneSessionTrackerService,
) {
    suspend operator fun invoke() = sceneSessionTracker.onIntensityChanged()
}
