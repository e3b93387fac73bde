package com.evnovel.evnovel.fileManager.domain

import kotlinx.io.files.Path

/**
 * Contract for the staged-downloads store: the location where in-flight download content lives,
 * separate from the installed content directory.
 */
interface IStagedDownloadRepository {
    /** Where to stage the file. [file] carries the path and expected size. */
    fun stagingPath(itemId: String, file: FileTransferItem): Path

    /**
     * Of [files], those not yet fully staged with this exact content — to fetch on resume.
     * A file counts as staged only when its marker matches the item's [FileTransferItem.version]
     * AND the staged file's size equals [FileTransferItem.sizeBytes].
     */
    fun filesToFetch(itemId: String, files: List<FileTransferItem>): List<FileTransferItem>

    /** Writes the per-file version stamp — the "I fully downloaded this content" signal. */
    fun markComplete(itemId: String, file: FileTransferItem)

    /** Removes a staged file of an item. */
    fun discard(itemId: String, file: FileTransferItem)

    /** Removes an item's staging directory entirely. */
    fun deleteItem(itemId: String)

    /** Item ids that have anything staged on disk. */
    fun stagedItemIds(): Set<String>
}
