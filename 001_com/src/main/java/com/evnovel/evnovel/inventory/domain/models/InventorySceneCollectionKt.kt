/*
 * Copies a catalog SceneCollection's id, sort order and display-name map, field by field, into an
 * InventorySceneCollection.
 */
@file:JvmName("InventorySceneCollectionKt")

package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneCollection

fun SceneCollection.toInventorySceneCollection(): InventorySceneCollection =
    InventorySceneCollection(
        id = id,
        sortOrder = sortOrder,
        displayName = displayName,
    )
