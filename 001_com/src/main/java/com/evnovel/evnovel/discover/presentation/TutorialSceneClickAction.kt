/*
 * Click callback for a scene during a tutorial: it first advances the tutorial step, then passes
 * the scene id to the click handler.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class TutorialSceneClickAction(
    private val onNextTutorialStep: () -> Unit,
    private val onSceneClick: (String) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        onNextTutorialStep()
        onSceneClick(scene.id)
    }
}
