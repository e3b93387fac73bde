package com.evnovel.evnovel.discover.presentation.models

/**
 * View-facing projection of a [DiscoverCollection] for the Collections list tile.
 */
data class CollectionTileModel(
	val id: String,
	val name: String,
	val imageUrl: String,
	val sceneCount: Int,
	val isNew: Boolean,
	val isOnDevice: Boolean,
)
