/*
 * Records a downloaded ambience effect in the inventory. It first finalizes any transferred temp
 * files for the effect. It then links the effect to every scene currently in the inventory and
 * upserts it together with its sound banks and media. If that upsert fails, the downloaded sound
 * bank and media files are deleted. When the inventory is not yet initialized, the catalog version
 * is stored last. Each step stops at the first error and returns it.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventoryAmbienceSoundEffectForScenes
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.inventory.domain.models.toInventorySoundBank
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolvedItemsResult

class InstallAmbienceEffectUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val finalizeTempFilesUseCase: FinalizeTempFilesUseCase,
) {
    suspend operator fun invoke(
        ambienceEffectId: String,
        catalogAmbienceEffect: AmbienceSoundEffect,
        fileTransferItems: List<FileTransferItem>,
        downloadableItems: ResolvedItemsResult,
        catalogVersion: Version,
        isInventoryInitialized: Boolean
    ): Result<Unit, Error> {
        // Finalizing is skipped when nothing was transferred; on error the method returns before
        // any inventory rows are written.
        if(fileTransferItems.isNotEmpty()) {
            when(val result = finalizeTempFilesUseCase(ambienceEffectId, fileTransferItems)
            ) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        val scenes = when(val result = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success<List<InventoryScene>> -> result.data
        }
        // The effect is linked to the scene ids present at this moment; with no scenes it is
        // upserted with an empty set.
        val scenesSet = scenes.map { it.id }.toSet()

        when(
            val result = inventoryRepository.upsertAmbienceEffects(
                catalogAmbienceEffects = listOf(
                    catalogAmbienceEffect.toInventoryAmbienceSoundEffectForScenes(
                        sceneIds = scenesSet
                    )
                ),
                soundBanks = downloadableItems.soundBanks.map { it.toInventorySoundBank() },
                media = downloadableItems.media.map { it.toInventoryMedia() }
            )
        ) {
            is Result.Error -> {
                // Roll back the downloaded files when the inventory update fails
                deleteFilesUseCase(
                    items = downloadableItems.soundBanks.map { it.toDeleteFileItem() } +
                            downloadableItems.media.map { it.toDeleteFileItem() }
                )
                return Result.Error(result.error)
            }
            is Result.Success -> result.data
        }

        // The version is written only for an uninitialized inventory; if this fails, the error is
        // returned after the effect was already upserted, and no files are deleted.
        if(!isInventoryInitialized) {
            when (val setVersionResult = inventoryRepository.setVersion(catalogVersion)) {
                is Result.Error -> return Result.Error(setVersionResult.error)
                is Result.Success<Unit> -> setVersionResult.data
            }
        }
        return Result.Success(Unit)
    }
}
