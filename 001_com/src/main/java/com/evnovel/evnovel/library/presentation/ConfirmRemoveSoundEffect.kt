/*
 * Sends the remove-sound-effect confirmation to the view model as an intent.
 */
package com.evnovel.evnovel.library.presentation

fun confirmRemoveSoundEffect(viewModel: LibraryViewModel) {
    viewModel.handleIntent(LibraryIntent.OnConfirmRemoveSoundEffect)
}
