@file:JvmName("StagedFileReuseKt")

package com.evnovel.evnovel.fileManager.domain

/**
 * Pure rule: can a staged file be resumed rather than re-fetched? Only when its marker matches the
 * expected catalog version AND the staged file is exactly the catalog-declared size. A missing
 * marker or a size mismatch means "re-fetch".
 */
internal fun isReusableStagedFile(
    expected: FileTransferItem,
    markerVersion: Long?,
    stagedSizeBytes: Long?,
): Boolean {
    // A null marker means the file was never marked complete, so it is always re-fetched.
    if (markerVersion == null || markerVersion != expected.version) return false
    val expectedSize = expected.sizeBytes
    // Sizes must match exactly, so an oversized staged file is rejected too.
    if (stagedSizeBytes == null || stagedSizeBytes != expectedSize) return false
    return true
}
