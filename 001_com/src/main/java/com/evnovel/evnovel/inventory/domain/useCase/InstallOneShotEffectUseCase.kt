/*
 * Installs one catalog one-shot sound effect into the inventory. It finalizes any transferred temp
 * files under the effect id, then reads the installed scenes to scope the effect. Next it upserts
 * the effect with its sound banks and media, and records the catalog version when the inventory is
 * not yet initialized. Each step stops at the first error and returns it. Only a failed upsert
 * also deletes the downloaded sound bank and media files.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.inventory.domain.models.toInventoryOneShotSoundEffectForScenes
import com.evnovel.evnovel.inventory.domain.models.toInventorySoundBank
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolvedItemsResult

class InstallOneShotEffectUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val finalizeTempFilesUseCase: FinalizeTempFilesUseCase
) {
    suspend operator fun invoke(
        oneShotEffectId: String,
        catalogOneShotEffect: OneShotSoundEffect,
        fileTransferItems: List<FileTransferItem>,
        downloadableItems: ResolvedItemsResult,
        catalogVersion: Version,
        isInventoryInitialized: Boolean
    ): Result<Unit, Error> {
        // This step is skipped when nothing was transferred, and a finalize error returns before
        // the repository is touched.
        if (fileTransferItems.isNotEmpty()) {
            finalizeTempFilesUseCase(oneShotEffectId, fileTransferItems)
                .onError { return Result.Error(it) }
        }
        // The cast is reached only on success, because the error branch returns from invoke. The
        // scene ids become a set that the effect is mapped against.
        val installedSceneIds = (inventoryRepository.getScenes()
            .onError { return Result.Error(it) } as Result.Success<List<InventoryScene>>)
            .data.map { it.id }.toSet()
        // The single effect is wrapped in a list because the upsert takes lists.
        val effect = listOf(catalogOneShotEffect.toInventoryOneShotSoundEffectForScenes(installedSceneIds))
        val soundBanks = downloadableItems.soundBanks.map { it.toInventorySoundBank() }
        val media = downloadableItems.media.map { it.toInventoryMedia() }
        inventoryRepository.upsertOneShotEffects(effect, soundBanks, media).onError {
            // Remove the downloaded files when the inventory could not be updated
            val itemsToDelete = downloadableItems.soundBanks.map { it.toDeleteFileItem() } +
                    downloadableItems.media.map { it.toDeleteFileItem() }
            deleteFilesUseCase(itemsToDelete)
            return Result.Error(it)
        }
        // The version is written only after a successful upsert, so a failed install never records
        // it.
        if (!isInventoryInitialized) {
            inventoryRepository.setVersion(catalogVersion).onError { return Result.Error(it) }
        }
        return Result.Success(Unit)
    }
}
