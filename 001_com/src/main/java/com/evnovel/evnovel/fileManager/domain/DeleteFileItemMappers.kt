/*
 * Maps catalog and inventory sound banks and media, plus transfer items, into DeleteFileItem
 * values that keep the source id and a local file path. Every model mapper builds that path by
 * joining BuildKonfig.SOUNDBANKS_DIR with the model's relative path. The FileTransferItem mapper
 * instead reuses the destination path already stored on the item.
 */
@file:JvmName("DeleteFileItemKt")

package com.evnovel.evnovel.fileManager.domain

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import kotlinx.io.files.Path

// --- Catalog SoundBank ---

fun SoundBank.toDeleteFileItem(): DeleteFileItem {
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, this.path).toString()
    return DeleteFileItem(
        id = this.id,
        localPath = localPath,
    )
}

// --- Inventory SoundBank ---

fun InventorySoundBank.toDeleteFileItem(): DeleteFileItem {
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, this.path).toString()
    return DeleteFileItem(
        id = this.id,
        localPath = localPath,
    )
}

// --- Catalog Media ---

fun Media.toDeleteFileItem(): DeleteFileItem {
    // Media paths are also joined under SOUNDBANKS_DIR, the same directory
    // Media.toFileTransferItem writes to, so a delete targets the downloaded file.
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, this.path).toString()
    return DeleteFileItem(
        id = this.id,
        localPath = localPath,
    )
}

// --- Inventory Media ---

fun InventoryMedia.toDeleteFileItem(): DeleteFileItem {
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, this.path).toString()
    return DeleteFileItem(
        id = this.id,
        localPath = localPath,
    )
}

/**
 * Reuses destinationPath unchanged, so an item built by toFileTransferItem is deleted at the exact
 * path it was written to.
 */
fun FileTransferItem.toDeleteFileItem(): DeleteFileItem {
    return DeleteFileItem(
        id = this.id,
        localPath = this.destinationPath,
    )
}
