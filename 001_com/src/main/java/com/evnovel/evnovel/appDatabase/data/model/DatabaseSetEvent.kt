/*
 * Converts set event records between the database DTO and the catalog and inventory domain models,
 * copying id, display name map and default flag one to one in each direction.
 */
package com.evnovel.evnovel.appDatabase.data.model

import com.evnovel.evnovel.catalog.domain.models.SetEvent
import com.evnovel.evnovel.inventory.domain.models.InventorySetEvent
import kotlinx.serialization.Serializable

/**
 * DTO to be used in the data layer to handle set event queries to the database
 */
@Serializable
data class DatabaseSetEvent(
    val id: String,
    val displayName: Map<String, String>,
    val isDefault: Boolean
)

fun DatabaseSetEvent.toCatalogDomain() = SetEvent(
    id = this.id,
    displayName = this.displayName,
    isDefault = this.isDefault
)

/**
 * Uses the same fields as the catalog mapping, so both domains see the same id, names and default
 * flag for one stored row.
 */
fun DatabaseSetEvent.toInventoryDomain() = InventorySetEvent(
    id = this.id,
    displayName = this.displayName,
    isDefault = this.isDefault
)

fun SetEvent.toDatabase() = DatabaseSetEvent(
    id = this.id,
    displayName = this.displayName,
    isDefault = this.isDefault
)

@Suppress("Unused")
fun InventorySetEvent.toDatabase() = DatabaseSetEvent(
    id = this.id,
    displayName = this.displayName,
    isDefault = this.isDefault
)
