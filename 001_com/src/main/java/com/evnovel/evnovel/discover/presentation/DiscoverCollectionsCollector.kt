/*
 * Turns each emitted list of discover collections into tile models and stores them in the view
 * model's state, leaving its other fields unchanged.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.presentation.models.toCollectionTileModel

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverCollectionsCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<List<DiscoverCollection>> {
    override suspend fun emit(value: List<DiscoverCollection>) {
        // An empty list yields no tiles.
        viewModel.state = viewModel.state.copy(
            collections = value.map(DiscoverCollection::toCollectionTileModel)
        )
    }
}
