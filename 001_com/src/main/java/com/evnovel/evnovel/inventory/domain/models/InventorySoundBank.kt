/*
 * Holds the inventory's view of a catalog sound bank, with an extension that builds it by copying
 * all six fields one for one.
 */
package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundBank

data class InventorySoundBank(
    val id: String,
    val version: Long,
    val hash: String,
    val name: String,
    val path: String,
    val mediaIds: List<String>
)

fun SoundBank.toInventorySoundBank(): InventorySoundBank {
    return InventorySoundBank(
        id = this.id,
        version = this.version,
        hash = this.hash,
        name = this.name,
        path = this.path,
        mediaIds = this.mediaIds
    )
}
