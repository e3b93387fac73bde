/*
 * Suspending step that sends the view model a remove-click intent for the given scene id.
 */
package com.evnovel.evnovel.library.presentation

internal class RemoveSceneLaunch(
    private val viewModel: LibraryViewModel,
    private val sceneId: String
) {
    suspend operator fun invoke() {
        viewModel.handleIntent(LibraryIntent.OnRemoveSceneClick(sceneId))
    }
}
