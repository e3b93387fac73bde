@file:JvmName("FileTransferItemKt")

package com.evnovel.evnovel.fileManager.domain

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import kotlinx.io.files.Path

// --- Catalog SoundBank ---

fun SoundBank.toFileTransferItem(remoteBaseUrl: String): FileTransferItem {
    // Must match the path built by the delete mappers, so a later delete removes this file.
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, path).toString()
    // Ensure a slash between the base string and the relative path
    val interpolatedRemoteUrlString = remoteBaseUrl+ (if (remoteBaseUrl.endsWith("/")) "" else "/") + path
    // Example: base "cdn/files" and path "a.bin" give "cdn/files/a.bin". Base "cdn/files/" gives
    // the same, without a doubled slash.
    return FileTransferItem(
        id = id,
        remoteUrl = interpolatedRemoteUrlString,
        destinationPath = localPath,
        sizeBytes = sizeBytes,
        version = version,
    )
}

// --- Catalog Media ---

fun Media.toFileTransferItem(remoteBaseUrl: String): FileTransferItem {
    val localPath = Path(BuildKonfig.SOUNDBANKS_DIR, path).toString()
    // Ensure a slash between the base string and the relative path
    val remoteUrlString = remoteBaseUrl + (if (remoteBaseUrl.endsWith("/")) "" else "/") + path
    return FileTransferItem(
        id = id,
        remoteUrl = remoteUrlString,
        destinationPath = localPath,
        sizeBytes = sizeBytes,
        version = version,
    )
}
