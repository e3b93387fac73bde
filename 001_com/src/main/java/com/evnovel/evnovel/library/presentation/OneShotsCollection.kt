package com.evnovel.evnovel.library.presentation

// Runs the view model's one-shot collection.
class OneShotsCollection(private val viewModel: LibraryViewModel) {
    suspend fun run() {
        // Suspends until collectOneShots returns, holding the calling coroutine that long.
        viewModel.collectOneShots()
    }
}
