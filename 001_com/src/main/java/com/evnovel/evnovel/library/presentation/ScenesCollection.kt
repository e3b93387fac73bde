package com.evnovel.evnovel.library.presentation

// Runs the view model's scene collection.
class ScenesCollection(private val viewModel: LibraryViewModel) {
    suspend fun run() {
        // Suspends until collectScenes returns, holding the calling coroutine that long.
        viewModel.collectScenes()
    }
}
