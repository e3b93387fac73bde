/*
 * Defines the inventory's own copy of a catalog set event, and a mapper that copies each field
 * across unchanged.
 */
package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.SetEvent

data class InventorySetEvent(
    val id: String,
    val displayName: Map<String, String>,
    val isDefault: Boolean
)

fun SetEvent.toInventorySetEvent(): InventorySetEvent {
    return InventorySetEvent(
        id = this.id,
        displayName = this.displayName,
        isDefault = this.isDefault
    )
}
