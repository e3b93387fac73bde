package com.evnovel.evnovel.downloader.domain.model

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.catalog.domain.useCase.AssetUpdateManifest
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolvedItemsResult

/**
 * Represents the metadata required to download a specific type of content.
 *
 *  This includes the catalog data for the content and the
 *  list of files to be transferred.
 */
sealed class DownloadMetadata {

    /**
     * Every subtype must supply these three values, so code holding any DownloadMetadata can read
     * them without checking its kind. Because the class is sealed, a when over it covers all four
     * kinds without an else branch.
     */
    abstract val catalogVersion: Version
    /**
     * Ambience and OneShot metadata also carry downloadableItems alongside this list, so the two
     * describe the same download.
     */
    abstract val fileTransferItems: List<FileTransferItem>
    abstract val isInventoryInitialized: Boolean

    /**
     * @property combinedMedia the listed Media items that are associated with this Scene
     * @property combinedSoundBanks list of all SoundBanks to be
     * included in this scene.
     */
    data class SceneMetadata(
        val catalogScene: Scene,
        override val fileTransferItems: List<FileTransferItem>,
        val combinedSoundBanks: List<SoundBank>,
        val combinedMedia: List<Media>,
        override val catalogVersion: Version,
        override val isInventoryInitialized: Boolean
    ): DownloadMetadata()

    /**
     * @property catalogAmbienceEffect the catalog information for this AmbienceSoundEffect.
     * @property downloadableItems resolved items to download.
     * This is a companion to the FileTransferItems.
     */
    data class AmbienceMetadata(
        val catalogAmbienceEffect: AmbienceSoundEffect,
        override val fileTransferItems: List<FileTransferItem>,
        val downloadableItems: ResolvedItemsResult,
        override val catalogVersion: Version,
        override val isInventoryInitialized: Boolean
    ): DownloadMetadata()

    /**
     * @property catalogOneShotEffect the catalog information for this OneShotSoundEffect.
     * @property downloadableItems resolved items to download.
     * This is a companion to the FileTransferItems.
     */
    data class OneShotMetadata(
        val catalogOneShotEffect: OneShotSoundEffect,
        override val fileTransferItems: List<FileTransferItem>,
        val downloadableItems: ResolvedItemsResult,
        override val catalogVersion: Version,
        override val isInventoryInitialized: Boolean
    ): DownloadMetadata()

    /**
     * Unlike the other kinds, this one names no catalog item and no resolved items. What it covers
     * comes from updateManifest alone.
     */
    data class UpdateMetadata(
        val updateManifest: AssetUpdateManifest,
        override val fileTransferItems: List<FileTransferItem>,
        override val catalogVersion: Version,
        override val isInventoryInitialized: Boolean
    ): DownloadMetadata()
}
