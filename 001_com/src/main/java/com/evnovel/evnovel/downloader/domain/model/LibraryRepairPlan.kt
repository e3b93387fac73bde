/*
 * Combines an update manifest, its file transfers and a catalog version into a repair plan, with
 * derived counts and a conversion to update download metadata.
 */
package com.evnovel.evnovel.downloader.domain.model

import com.evnovel.evnovel.catalog.domain.useCase.AssetUpdateManifest
import com.evnovel.evnovel.catalog.domain.useCase.isEmpty
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.fileManager.domain.FileTransferItem

data class LibraryRepairPlan(
    val updateManifest: AssetUpdateManifest,
    val fileTransferItems: List<FileTransferItem>,
    val catalogVersion: Version,
) {
    /**
     * True only when both the manifest and the transfer list are empty.
     */
    val isEmpty: Boolean
        get() = updateManifest.isEmpty() && fileTransferItems.isEmpty()

    /**
     * Transfers of 100 and 250 bytes give 350; an empty list gives 0.
     */
    val downloadByteTotal: Long
        get() = fileTransferItems.sumOf { it.sizeBytes }

    /**
     * Counts updated and new-or-updated entries across five asset kinds; removals are counted
     * separately below.
     */
    val refreshCount: Int
        get() =
            updateManifest.updatedScenes.size +
                updateManifest.updatedAmbiences.size +
                updateManifest.updatedOneShots.size +
                updateManifest.newOrUpdatedSoundBanks.size +
                updateManifest.newOrUpdatedMedia.size

    val removeCount: Int
        get() =
            updateManifest.removeSceneIds.size +
                updateManifest.removeAmbiencesIds.size +
                updateManifest.removeOneShotsIds.size +
                updateManifest.removeSoundBanksIds.size +
                updateManifest.removeMediaIds.size

    fun toUpdateMetadata(): DownloadMetadata.UpdateMetadata =
        DownloadMetadata.UpdateMetadata(
            updateManifest,
            fileTransferItems,
            catalogVersion,
            true,
        )
}
