/*
 * Holds two compile-time string identifiers for inventory items.
 */
package com.evnovel.evnovel.inventory

data object InventoryConstants {
    const val UPDATES_ITEM_ID = "updates"
    const val REPAIR_ITEM_ID = "repair_inventory"
}
