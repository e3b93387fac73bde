package com.evnovel.evnovel.library.presentation

// Runs the view model's ambience collection.
class AmbiencesCollection(private val viewModel: LibraryViewModel) {
    suspend fun run() {
        // Suspends until collectAmbiences returns, holding the calling coroutine that long.
        viewModel.collectAmbiences()
    }
}
