/*
 * A suspending callback that takes a coroutine scope and sends the confirm-remove-scene intent to
 * the view model.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.CoroutineScope

internal class ConfirmRemoveSceneAction(
    private val viewModel: LibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(LibraryIntent.OnConfirmRemoveScene)
    }
}
