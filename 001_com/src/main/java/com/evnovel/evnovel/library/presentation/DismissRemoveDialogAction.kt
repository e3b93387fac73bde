/*
 * A suspending callback that takes a coroutine scope and sends the dismiss-remove-dialog intent to
 * the view model.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.CoroutineScope

internal class DismissRemoveDialogAction(
    private val viewModel: LibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(LibraryIntent.OnDismissRemoveDialog)
    }
}
