/*
 * Click handler that asks to show the remove-scene dialog for the captured scene, passing its id
 * in the intent.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class ShowRemoveSceneDialogClick(
    val onDiscoverIntent: (DiscoverIntent) -> Unit,
    val scene: DiscoverScene
) : () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Dialog.OnShowRemoveSceneDialog(sceneId = scene.id))
    }
}
