/*
 * Binds a scene to the intent sink as a callback that only asks for the remove-scene dialog;
 * nothing is removed here.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

internal class RemoveSceneDialogAction(
    private val onDiscoverIntent: (DiscoverIntent) -> Unit,
    private val scene: DiscoverScene
): () -> Unit {
    override fun invoke() {
        onDiscoverIntent(DiscoverIntent.Dialog.OnShowRemoveSceneDialog(scene.id))
    }
}
