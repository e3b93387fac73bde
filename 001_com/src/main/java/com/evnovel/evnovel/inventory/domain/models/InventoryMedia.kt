/*
 * Maps a catalog media item into an inventory value holding only its id, version, hash and path.
 */
package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.Media

data class InventoryMedia(
    val id: String,
    val version: Long,
    val hash: String,
    val path: String,
)

fun Media.toInventoryMedia() =
    InventoryMedia(
        id = id,
        version = version,
        hash = hash,
        path = path,
    )
