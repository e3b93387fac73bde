package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches removal of a scene via [LibraryIntent.OnRemoveSceneClick] in [scope].
 */
internal class RemoveSceneHandler(
    private val scope: CoroutineScope,
    private val viewModel: LibraryViewModel
) : (String) -> Unit {
    override fun invoke(sceneId: String) {
        // Fire-and-forget: invoke returns before the intent is sent, so callers cannot await the
        // removal.
        scope.launch {
            RemoveSceneLaunch(viewModel, sceneId).invoke()
        }
    }
}
