/*
 * Merges a tutorial advance and a scene click into one callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

private class SceneClickWithTutorialStep(
    private val onNextTutorialStep: () -> Unit,
    private val onSceneClick: (String) -> Unit,
    private val scene: DiscoverScene
) : () -> Unit {
    override fun invoke() {
        // The tutorial advances before the scene id is reported.
        onNextTutorialStep()
        onSceneClick(scene.id)
    }
}
