/*
 * Captures one scene so that a click sends a select intent naming that scene's id to the intent
 * callback.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

internal class SelectSceneClick(
    private val onIntent: (CollectionPageIntent) -> Unit,
    private val scene: SceneListItemModel,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CollectionPageIntent.OnSelectScene(scene.id))
    }
}
