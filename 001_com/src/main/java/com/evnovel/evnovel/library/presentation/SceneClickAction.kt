/*
 * Click callback for a scene tile that sends one of two view-model intents, chosen by the update
 * flag in the captured state.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene

internal class SceneClickAction(
    private val state: LibraryState,
    private val viewModel: LibraryViewModel,
    private val scene: LibraryScene
) : () -> Unit {
    override fun invoke() {
        // While an update is installing, the click only reports that and does not select the
        // scene.
        if (state.isUpdateInstalling) {
            viewModel.handleIntent(LibraryIntent.OnItemClickedDuringUpdate)
        } else {
            viewModel.handleIntent(LibraryIntent.OnSelectSceneClick(scene.id))
        }
    }
}
