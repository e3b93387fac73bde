/*
 * Converts an inventory scene collection to a library one by copying id, sort order and display
 * name, so isRetired stays false.
 */
@file:JvmName("LibrarySceneCollectionKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.inventory.domain.models.InventorySceneCollection

internal fun InventorySceneCollection.toLibrarySceneCollection(): LibrarySceneCollection =
    LibrarySceneCollection(
        id = id,
        sortOrder = sortOrder,
        displayName = displayName,
    )
