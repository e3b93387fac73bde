/*
 * Click handler that first advances the tutorial step, then passes the captured scene's id to the
 * scene callback.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class SceneClickWithTutorial(
    val onSceneClick: (String) -> Unit,
    val onNextTutorialStep: () -> Unit,
    val scene: DiscoverScene
) : () -> Unit {
    override fun invoke() {
        onNextTutorialStep.invoke()
        onSceneClick.invoke(scene.id)

    }
}
