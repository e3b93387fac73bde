/*
 * Builds the click handler for one scene: while an update is installing, the click is reported as
 * blocked instead of selecting the scene.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene

class SelectSceneUnlessUpdatingAction(
    private val state: LibraryState,
    private val viewModel: LibraryViewModel,
    private val scene: LibraryScene,
) : () -> Unit {
    override fun invoke() {
        // The flag is read on every click, not once when the action is built.
        if (state.isUpdateInstalling) {
            viewModel.handleIntent(LibraryIntent.OnItemClickedDuringUpdate)
        } else {
            viewModel.handleIntent(LibraryIntent.OnSelectSceneClick(scene.id))
        }
    }
}
