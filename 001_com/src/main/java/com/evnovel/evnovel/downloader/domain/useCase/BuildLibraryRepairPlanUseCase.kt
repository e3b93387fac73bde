package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.catalog.domain.useCase.AssetUpdateManifest
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.downloader.domain.model.LibraryRepairPlan
import com.evnovel.evnovel.fileManager.domain.toFileTransferItem
import com.evnovel.evnovel.fileManager.domain.useCase.FindDamagedFilesUseCase
import com.evnovel.evnovel.inventory.data.catalogContentBaseUrl
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.logging.ILogger

/**
 * Plans a library repair from the catalog's **current** state and the inventory's **current**
 * state: which rows need re-upserting, which orphaned rows to drop (an [AssetUpdateManifest]) and
 * which files must be (re-)transferred. A file is re-fetched when its inventory `version`, `hash`
 * or `path` differs from the catalog row, or when [FindDamagedFilesUseCase] reports it damaged.
 */
class BuildLibraryRepairPlanUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val catalogRepository: ICatalogRepository,
    private val findDamagedFilesUseCase: FindDamagedFilesUseCase,
    private val logger: ILogger,
) {
    suspend operator fun invoke(): Result<LibraryRepairPlan, DataError> {
        // The plan carries the catalog version it was built against.
        val catalogVersion = (catalogRepository.getVersion().onError { error ->
            logger.e(TAG, "Cannot plan repair: failed to read catalog version")
            // The return leaves invoke, so the cast that follows is reached only when the read
            // succeeded. The same holds for every onError-then-cast read below.
            return Result.Error(error)
        } as Result.Success<Version>).data
        // Every file URL is derived from this version through baseUrl, so an uninitialized version
        // fails the whole plan instead of producing transfer items.
        if (catalogVersion == Version.UNINITIALIZED) {
            logger.e(TAG, "Cannot plan repair: catalog version is uninitialized")
            return Result.Error(DataError.Database.INITIALIZATION)
        }
        val baseUrl = catalogContentBaseUrl(catalogVersion)

        // ---- Scenes -----------------------------------------------------------------------
        val inventoryScenes = (inventoryRepository.getScenes()
            .onError { return Result.Error(it) } as Result.Success<List<InventoryScene>>).data
        // Query the catalog only for the ids we hold, so the result is the installed scenes the
        // catalog still ships.
        val catalogScenes = (catalogRepository.getScenes(inventoryScenes.map { it.id })
            .onError { return Result.Error(it) } as Result.Success<List<Scene>>).data
        val inventorySceneById = inventoryScenes.associateBy { it.id }
        // A catalog row with no installed counterpart is always repaired.
        val scenesToRepair = catalogScenes.filter { catalog ->
            val inventory = inventorySceneById[catalog.id]
            inventory == null || sceneNeedsRepair(inventory, catalog)
        }
        // The full live scene id set -- NOT just scenesToRepair. A scene belongs to the library
        // iff the catalog still ships it; decoupling this from "needs repair" keeps a merely
        // stale-but-present live scene from being reaped below.
        val liveSceneIds = catalogScenes.map { it.id }.toSet()

        // ---- Ambiences --------------------------------------------------------------------
        val inventoryAmbiences = (inventoryRepository.getAmbienceSoundEffects()
            .onError { return Result.Error(it) } as Result.Success<List<InventoryAmbienceSoundEffect>>).data
        val catalogAmbiences = (catalogRepository.getAmbienceSoundEffects(inventoryAmbiences.map { it.id })
            .onError { return Result.Error(it) } as Result.Success<List<AmbienceSoundEffect>>).data
        val inventoryAmbienceById = inventoryAmbiences.associateBy { it.id }
        val ambiencesToRepair = catalogAmbiences.filter { catalog ->
            val inventory = inventoryAmbienceById[catalog.id]
            inventory == null || effectNeedsRepair(
                inventoryVersion = inventory.version,
                inventoryCrossRefs = inventory.soundbankIdsBySceneId,
                catalogVersion = catalog.version,
                catalogCrossRefs = catalog.soundbankIdsBySceneId,
                liveSceneIds = liveSceneIds,
            )
        }

        // ---- One-shots --------------------------------------------------------------------
        val inventoryOneShots = (inventoryRepository.getOneShotSoundEffects()
            .onError { return Result.Error(it) } as Result.Success<List<InventoryOneShotSoundEffect>>).data
        val catalogOneShots = (catalogRepository.getOneShotSoundEffects(inventoryOneShots.map { it.id })
            .onError { return Result.Error(it) } as Result.Success<List<OneShotSoundEffect>>).data
        val inventoryOneShotById = inventoryOneShots.associateBy { it.id }
        val oneShotsToRepair = catalogOneShots.filter { catalog ->
            val inventory = inventoryOneShotById[catalog.id]
            inventory == null || effectNeedsRepair(
                inventoryVersion = inventory.version,
                inventoryCrossRefs = inventory.soundbankIdsBySceneId,
                catalogVersion = catalog.version,
                catalogCrossRefs = catalog.soundbankIdsBySceneId,
                liveSceneIds = liveSceneIds,
            )
        }

        // ---- Soundbanks + media ------------------------------------------------------------
        // Only what the live scenes and effects reference: rows nothing references any more are
        // removed below, so nothing of a vanished scene/effect is pulled into the library.
        val requiredSoundBankIds = buildSet {
            catalogScenes.forEach { addAll(it.soundBanksIds) }
            // Effects contribute only their "default" soundbanks and those of live scenes, while
            // scenes contribute all of theirs. A cross-ref to a scene the library does not hold
            // therefore never pulls a soundbank in.
            catalogAmbiences.forEach { addAll(it.soundbankIdsBySceneId.forScenes(liveSceneIds).values.flatten()) }
            catalogOneShots.forEach { addAll(it.soundbankIdsBySceneId.forScenes(liveSceneIds).values.flatten()) }
        }

        val inventorySoundBanks = (inventoryRepository.getSoundBanks()
            .onError { return Result.Error(it) } as Result.Success<List<InventorySoundBank>>).data
        val catalogSoundBanks = (catalogRepository.getSoundBanks(requiredSoundBankIds.toList())
            .onError { return Result.Error(it) } as Result.Success<List<SoundBank>>).data
        // Soundbank rows come only from the catalog. An installed soundbank outside
        // requiredSoundBankIds never reaches the partition and is only removed.
        val soundBankPartition = planSoundBankRepairs(inventorySoundBanks, catalogSoundBanks)
        // Required soundbanks the catalog returned; an installed required soundbank missing here
        // keeps its media required below, so that media is not reaped.
        val resolvedRequiredSoundBankIds = catalogSoundBanks.map { it.id }.toSet()

        val inventoryMedia = (inventoryRepository.getMedia()
            .onError { return Result.Error(it) } as Result.Success<List<InventoryMedia>>).data
        // Media of the returned soundbanks plus the media of installed required soundbanks the
        // catalog did not return.
        val needMediaIds = catalogSoundBanks.flatMap { it.mediaIds }.toSet() +
                inventorySoundBanks
                    .filter { it.id in requiredSoundBankIds && it.id !in resolvedRequiredSoundBankIds }
                    .flatMap { it.mediaIds }
        val catalogMedia = (catalogRepository.getMedia(needMediaIds.toList())
            .onError { return Result.Error(it) } as Result.Success<List<Media>>).data
        val mediaPartition = planMediaRepairs(inventoryMedia, catalogMedia)

        // ---- The audit floor: on-disk truth catches what the cheap identity must-set misses ----
        // Files of rows the identity compare calls unchanged are checked on disk; damaged ones are
        // re-fetched and their rows repaired.
        val auditFiles = soundBankPartition.rowsToAudit.map { it.toFileTransferItem(baseUrl) } +
                mediaPartition.rowsToAudit.map { it.toFileTransferItem(baseUrl) }
        // Only rows whose identity already matched are checked on disk. Rows in rowsToDownload are
        // fetched regardless, so checking them would be wasted work.
        val damagedFiles = findDamagedFilesUseCase(auditFiles)
        // One id set serves both kinds, so a damaged id marks any audited soundbank or media row
        // with that id.
        val damagedFileIds = damagedFiles.map { it.id }.toSet()
        val soundBanksToRepair = (soundBankPartition.rowsToRepair +
                soundBankPartition.rowsToAudit.filter { it.id in damagedFileIds }).distinctBy { it.id }
        val mediaToRepair = (mediaPartition.rowsToRepair +
                mediaPartition.rowsToAudit.filter { it.id in damagedFileIds }).distinctBy { it.id }

        // ---- The actual transfer list: content changed OR missing/corrupt, de-duped --------
        val filesToFetch = (
                soundBankPartition.rowsToDownload.map { it.toFileTransferItem(baseUrl) } +
                        mediaPartition.rowsToDownload.map { it.toFileTransferItem(baseUrl) } +
                        damagedFiles
                ).distinctBy { it.destinationPath }

        // ---- Reap orphaned rows (gone from the catalog or no longer referenced) ------------
        val surviving = AssetUpdateManifest(
            updatedScenes = scenesToRepair,
            updatedAmbiences = ambiencesToRepair,
            updatedOneShots = oneShotsToRepair,
            newOrUpdatedSoundBanks = soundBanksToRepair,
            newOrUpdatedMedia = mediaToRepair,
            removeSceneIds = (inventoryScenes.map { it.id } - liveSceneIds),
            removeAmbiencesIds = (inventoryAmbiences.map { it.id } - catalogAmbiences.map { it.id }.toSet()),
            removeOneShotsIds = (inventoryOneShots.map { it.id } - catalogOneShots.map { it.id }.toSet()),
            removeSoundBanksIds = (inventorySoundBanks.map { it.id } - requiredSoundBankIds),
            removeMediaIds = (inventoryMedia.map { it.id } - needMediaIds),
        )

        logger.i(
            TAG,
            "Repair plan built: ${filesToFetch.size} files to download, " +
                    "${soundBanksToRepair.size} soundbanks and ${mediaToRepair.size} media to refresh",
        )
        return Result.Success(LibraryRepairPlan(surviving, filesToFetch, catalogVersion))
    }

    /**
     * In both planners rowsToDownload is a subset of rowsToRepair, and no row is in both
     * rowsToDownload and rowsToAudit.
     */
    private data class RepairPartition<T>(
        val rowsToDownload: List<T>,
        val rowsToRepair: List<T>,
        val rowsToAudit: List<T>,
    )

    /**
     * Splits the required catalog soundbanks by what they need:
     *  - rowsToDownload: not installed, or a content-identity column (version / hash / path)
     *    differs, so the file is re-fetched.
     *  - rowsToRepair: rowsToDownload plus rows whose metadata (name / mediaIds) differs; these
     *    rows are re-upserted.
     *  - rowsToAudit: rows whose content identity matches; their files are checked on disk.
     */
    private fun planSoundBankRepairs(
        inventory: List<InventorySoundBank>,
        catalog: List<SoundBank>,
    ): RepairPartition<SoundBank> {
        /**
         * associateBy keeps the last row for a duplicated id.
         */
        val inventoryById = inventory.associateBy { it.id }
        val toDownload = mutableListOf<SoundBank>()
        val toRepair = mutableListOf<SoundBank>()
        val toAudit = mutableListOf<SoundBank>()
        catalog.forEach { c ->
            val i = inventoryById[c.id]
            when {
                // The download branch is checked first, so a changed file is never merely audited
                // even when its metadata also differs.
                i == null || contentIdentityDiffers(i, c) -> { toDownload.add(c); toRepair.add(c) }
                // Metadata-only drift re-upserts the row but still audits the file, because its
                // version, hash and path are unchanged.
                catalogMetadataDiffers(i, c) -> { toRepair.add(c); toAudit.add(c) }
                else -> toAudit.add(c)
            }
        }
        return RepairPartition(toDownload, toRepair, toAudit)
    }

    /** Media equal to its installed row is only audited; any other is re-fetched and re-upserted. */
    private fun planMediaRepairs(
        inventory: List<InventoryMedia>,
        catalog: List<Media>,
    ): RepairPartition<Media> {
        val inventoryById = inventory.associateBy { it.id }
        val toDownload = mutableListOf<Media>()
        val toRepair = mutableListOf<Media>()
        val toAudit = mutableListOf<Media>()
        catalog.forEach { c ->
            if (inventoryById[c.id] == c.toInventoryMedia()) toAudit.add(c) else { toDownload.add(c); toRepair.add(c) }
        }
        return RepairPartition(toDownload, toRepair, toAudit)
    }

    /** Version, hash or path differing means the file must be re-fetched. */
    private fun contentIdentityDiffers(inventory: InventorySoundBank, catalog: SoundBank): Boolean =
        inventory.version != catalog.version ||
                inventory.hash != catalog.hash ||
                inventory.path != catalog.path

    /** Display name / membership drift: the row needs a re-upsert; the on-disk file may still be good (audited). */
    private fun catalogMetadataDiffers(inventory: InventorySoundBank, catalog: SoundBank): Boolean =
        inventory.name != catalog.name || inventory.mediaIds.toSet() != catalog.mediaIds.toSet()

    /** A scene needs repair when its version or its set of soundbanks differs. */
    private fun sceneNeedsRepair(inventory: InventoryScene, catalog: Scene): Boolean =
        inventory.version != catalog.version ||
                inventory.soundBanksIds.toSet() != catalog.soundBanksIds.toSet()

    /**
     * The installed cross-refs are compared unfiltered, while the catalog's are first cut to
     * "default" plus live scenes. Example: installed {"default":[a,b]} against catalog
     * {"default":[b,a], "s9":[c]}, with s9 not live, compares equal, so there is no repair unless
     * the version differs.
     */
    private fun effectNeedsRepair(
        inventoryVersion: Long,
        inventoryCrossRefs: Map<String, List<String>>,
        catalogVersion: Long,
        catalogCrossRefs: Map<String, List<String>>,
        liveSceneIds: Set<String>,
    ): Boolean =
        inventoryVersion != catalogVersion ||
                inventoryCrossRefs.asComparableCrossRefs() !=
                catalogCrossRefs.forScenes(liveSceneIds).asComparableCrossRefs()

    /** Keeps the "default" entry and the entries of the given scenes. */
    private fun Map<String, List<String>>.forScenes(sceneIds: Set<String>): Map<String, List<String>> =
        filterKeys { it == "default" || it in sceneIds }

    /**
     * Order and duplicates within each list are ignored, but keys must match exactly: an extra or
     * missing scene key counts as a difference.
     */
    private fun Map<String, List<String>>.asComparableCrossRefs(): Map<String, Set<String>> =
        mapValues { (_, soundBankIds) -> soundBankIds.toSet() }

    companion object {
        private const val TAG = "BuildLibraryRepairPlanUseCase"
    }
}
