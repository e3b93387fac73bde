package com.evnovel.evnovel.fileManager.domain

/**
 * A single file to be downloaded.
 *
 * @param id Identifier of the catalog entry the file belongs to (a soundbank or media id).
 * @param remoteUrl Full URL to download from.
 * @param destinationPath Local path the file is saved to.
 * @param sizeBytes Expected size in bytes from the catalogue. A staged file is only reused
 *   when its size equals this value.
 * @param version Catalogue version of this file's content. A staged file is only reused
 *   when its stored marker matches this value.
 */
data class FileTransferItem(
    val id: String,
    val remoteUrl: String,
    val destinationPath: String,
    val sizeBytes: Long,
    val version: Long,
)
