/*
 * Sends a remove-scene intent for the given scene id to the view model, inside a coroutine started
 * in the supplied scope.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveSceneAction(
    private val scope: CoroutineScope,
    private val viewModel: LibraryViewModel,
) : (String) -> Unit {
    override fun invoke(sceneId: String) {
        // The launch returns at once, so invoke finishes before the intent is handled.
        scope.launch { viewModel.handleIntent(LibraryIntent.OnRemoveSceneClick(sceneId)) }
    }
}
