/*
 * Maps a domain DiscoverCollection onto the tile model by copying each of its six fields
 * unchanged.
 */
@file:JvmName("CollectionTileModelKt")

package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.discover.domain.models.DiscoverCollection

fun DiscoverCollection.toCollectionTileModel() = CollectionTileModel(
	id = id,
	name = name,
	imageUrl = imageUrl,
	sceneCount = sceneCount,
	isNew = isNew,
	isOnDevice = isOnDevice,
)
