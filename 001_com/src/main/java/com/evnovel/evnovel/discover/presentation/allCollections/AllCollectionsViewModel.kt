/*
 * Turns the observed discover collections into screen state. Each emitted list becomes tiles and
 * clears the loading flag, and the result is held as a StateFlow in the view model's scope.
 */
package com.evnovel.evnovel.discover.presentation.allCollections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverCollectionsUseCase
import com.evnovel.evnovel.discover.presentation.models.toCollectionTileModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AllCollectionsViewModel(
    observeDiscoverCollections: ObserveDiscoverCollectionsUseCase
) : ViewModel() {

    /**
     * Collectors get the default state, which is still loading, until the first emission. An empty
     * upstream list gives isLoading false with no tiles.
     */
    val uiState: StateFlow<AllCollectionsState> = observeDiscoverCollections()
        .map { collections ->
            AllCollectionsState(
                isLoading = false,
                collections = collections.map { it.toCollectionTileModel() }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MS),
            initialValue = AllCollectionsState()
        )

    /**
     * Upstream collection keeps running for 5 seconds after the last subscriber leaves, so a brief
     * gap doesn't restart it.
     */
    private companion object { const val STOP_TIMEOUT_MS = 5_000L }
}
