/*
 * Sample collection tiles for previews: the four tiles cover every combination of isNew and
 * isOnDevice, share one image URL, and are gathered in all.
 */
package com.evnovel.evnovel.discover.presentation.components

import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel

internal object PreviewCollectionTiles {
	private const val IMAGE = "https://example.com/collection.jpg"

	val plain = CollectionTileModel(
		id = "horror",
		name = "Horror",
		imageUrl = IMAGE,
		sceneCount = 6,
		isNew = false,
		isOnDevice = false,
	)

	val new = CollectionTileModel(
		id = "feywild",
		name = "Feywild",
		imageUrl = IMAGE,
		sceneCount = 5,
		isNew = true,
		isOnDevice = false,
	)

	val onDevice = CollectionTileModel(
		id = "fantasy",
		name = "Fantasy Essentials",
		imageUrl = IMAGE,
		sceneCount = 17,
		isNew = false,
		isOnDevice = true,
	)

	/**
	 * Sets both flags and carries the longest name of the four.
	 */
	val both = CollectionTileModel(
		id = "sci-fi",
		name = "A Very Long Collection Name That Wraps Twice",
		imageUrl = IMAGE,
		sceneCount = 14,
		isNew = true,
		isOnDevice = true,
	)

	/**
	 * Keeps declaration order, so all[3] is both and all[0] is plain.
	 */
	val all = listOf(plain, new, onDevice, both)
}
