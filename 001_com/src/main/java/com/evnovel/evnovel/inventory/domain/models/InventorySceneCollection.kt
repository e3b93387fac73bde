/*
 * Inventory copy of a scene collection's id, sort order and display names.
 */
package com.evnovel.evnovel.inventory.domain.models

data class InventorySceneCollection(
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
)
