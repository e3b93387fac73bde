/*
 * Turns catalogue soundbank and media entries into download items: the URL joins the remote base
 * with the entry's relative path, the local copy goes under the configured soundbanks root, and
 * size and version pass through for later staged-file reuse checks.
 */
@file:JvmName("FileTransferItemKt")

package com.evnovel.evnovel.fileManager.domain

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import kotlinx.io.files.Path

fun SoundBank.toFileTransferItem(remoteBaseUrl: String): FileTransferItem {
    val rootPath = BuildKonfig.SOUNDBANKS_DIR
    val localPath = Path(rootPath, this.path).toString()
    // A slash is added only when the base lacks one, so base "x" or "x/" with path "a.ogg" both
    // yield "x/a.ogg".
    return FileTransferItem(
        id = this.id,
        remoteUrl = "${remoteBaseUrl}${if (remoteBaseUrl.endsWith("/")) "" else "/"}${this.path}",
        destinationPath = localPath,
        sizeBytes = this.sizeBytes,
        version = this.version,
    )
}
fun Media.toFileTransferItem(remoteBaseUrl: String): FileTransferItem {
    val rootPath = BuildKonfig.SOUNDBANKS_DIR
    val localPath = Path(rootPath, this.path).toString()
    return FileTransferItem(
        id = this.id,
        remoteUrl = "${remoteBaseUrl}${if (remoteBaseUrl.endsWith("/")) "" else "/"}${this.path}",
        destinationPath = localPath,
        sizeBytes = this.sizeBytes,
        version = this.version,
    )
}
