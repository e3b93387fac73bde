/*
 * Screen state holding a loading flag and collection tiles; it starts loading with no tiles.
 */
package com.evnovel.evnovel.discover.presentation.allCollections

import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel

data class AllCollectionsState(
    val isLoading: Boolean = true,
    val collections: List<CollectionTileModel> = emptyList()
)
