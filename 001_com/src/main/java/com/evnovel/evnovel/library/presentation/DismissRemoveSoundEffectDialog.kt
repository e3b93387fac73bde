/*
 * Sends dismissal of the remove-sound-effect dialog to the view model as an intent.
 */
package com.evnovel.evnovel.library.presentation

fun dismissRemoveSoundEffectDialog(viewModel: LibraryViewModel) {
    viewModel.handleIntent(LibraryIntent.OnDismissRemoveSoundEffectDialog)
}
