/*
 * Installs a catalog scene into the local inventory. It first finalizes the scene's downloaded
 * temp files. It then finds the installed ambience and one-shot effects whose catalog entries
 * reference this scene or "default", and writes the scene, its default effects, those effects, the
 * sound banks and the media in one upsert. Each step stops at the first Result.Error and returns
 * it. If the upsert fails, the sound bank and media files are deleted; on success the catalog
 * version is recorded only while the inventory is not yet initialized.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.toInventoryAmbienceSoundEffectForScenes
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.inventory.domain.models.toInventoryOneShotSoundEffectForScenes
import com.evnovel.evnovel.inventory.domain.models.toInventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventorySoundBank

class InstallSceneUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val getCatalogAmbiencesUseCase: GetCatalogAmbiencesUseCase,
    private val getCatalogOneShotsUseCase: GetCatalogOneShotsUseCase,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val finalizeTempFilesUseCase: FinalizeTempFilesUseCase,
) {
    suspend operator fun invoke(
        sceneId: String,
        catalogScene: Scene,
        fileTransferItems: List<FileTransferItem>,
        combinedSoundBanks: List<SoundBank>,
        combinedMedia: List<Media>,
        catalogVersion: Version,
        isInventoryInitialized: Boolean,
    ): Result<Unit, Error> {
        // An empty transfer list skips finalization. A finalization error ends the install before
        // any repository read or write.
        if (fileTransferItems.isNotEmpty()) {
            when (val fileResult = finalizeTempFilesUseCase.invoke(sceneId, fileTransferItems)) {
                is Result.Error -> return Result.Error(fileResult.error)
                is Result.Success -> Unit
            }
        }

        // 1. Calculate which ambiences and oneshots need updated soundbankIdsBySceneId
        val installedScenesIds = when (val scenesResult = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(scenesResult.error)
            is Result.Success -> scenesResult.data.map { it.id }.toMutableSet()
        }
        // Adding to a set means reinstalling an already installed scene does not duplicate its id.
        // For example, installed {a, b} plus c gives {a, b, c}, and installed {a, b} plus b stays
        // {a, b}.
        val allScenesIds = installedScenesIds + sceneId
        val installedAmbiences = when (val ambiencesResult = inventoryRepository.getAmbienceSoundEffects()) {
            is Result.Error -> return Result.Error(ambiencesResult.error)
            is Result.Success -> ambiencesResult.data.map { it.id }
        }
        // When nothing is installed, the catalog is not queried, so the catalog use case is never
        // called with an empty id list.
        val catalogAmbiences = if (installedAmbiences.isEmpty()) {
            emptyList()
        } else {
            when (val catalogAmbiencesResult = getCatalogAmbiencesUseCase(installedAmbiences)) {
                is Result.Error -> return Result.Error(catalogAmbiencesResult.error)
                is Result.Success -> catalogAmbiencesResult.data
            }
        }
        // Only installed ambiences whose catalog soundbankIdsBySceneId contains this sceneId or
        // "default" are rewritten. These ambiences get the full scene id list, so their scene
        // membership includes the new scene.
        val ambiencesToUpdate = catalogAmbiences.filter { it.soundbankIdsBySceneId.contains(sceneId) || it.soundbankIdsBySceneId.contains("default") }

        val installedOneShots = when (val oneShotsResult = inventoryRepository.getOneShotSoundEffects()) {
            is Result.Error -> return Result.Error(oneShotsResult.error)
            is Result.Success -> oneShotsResult.data.map { it.id }
        }
        val catalogOneShots = if (installedOneShots.isEmpty()) {
            emptyList()
        } else {
            when (val catalogOneShotsResult = getCatalogOneShotsUseCase(installedOneShots)) {
                is Result.Error -> return Result.Error(catalogOneShotsResult.error)
                is Result.Success -> catalogOneShotsResult.data
            }
        }
        // The one-shots use the same sceneId-or-"default" filter as the ambiences above. The
        // upsert below gives both the scene's own default effects and these filtered effects the
        // full allScenesIds set.
        val oneShotsToUpdate = catalogOneShots.filter { it.soundbankIdsBySceneId.contains(sceneId) || it.soundbankIdsBySceneId.contains("default") }

        // 2. Store all database changes
        val upsertResult = inventoryRepository.upsertScenesAndEffects(
            scenes = listOf(catalogScene.toInventoryScene()),
            ambienceEffects = catalogScene.defaultAmbienceEffects.map { it.toInventoryAmbienceSoundEffectForScenes(allScenesIds) } + ambiencesToUpdate.map { it.toInventoryAmbienceSoundEffectForScenes(allScenesIds) },
            oneShotEffects = catalogScene.defaultOneShotEffects.map { it.toInventoryOneShotSoundEffectForScenes(allScenesIds) } + oneShotsToUpdate.map { it.toInventoryOneShotSoundEffectForScenes(allScenesIds) },
            soundBanks = combinedSoundBanks.map { it.toInventorySoundBank() },
            media = combinedMedia.map { it.toInventoryMedia() }
        )

        // On upsert failure, the files of every combined sound bank and media item are deleted.
        // The deletion's own result is not checked, and the upsert error is what the caller
        // receives.
        if (upsertResult is Result.Error) {
            deleteFilesUseCase.invoke(combinedSoundBanks.map { it.toDeleteFileItem() } + combinedMedia.map { it.toDeleteFileItem() })
            return Result.Error(upsertResult.error)
        } else if (!isInventoryInitialized) {
            // The version is written only when the inventory was not initialized before this
            // install. A setVersion error is returned even though the scene data has already been
            // stored.
            val setVersionResult =  inventoryRepository.setVersion(catalogVersion)
             if (setVersionResult is Result.Error) return Result.Error(setVersionResult.error)
        }

        // This point is reached only after finalization, every lookup and the upsert succeed, plus
        // setVersion when it ran.
        return Result.Success(Unit)
    }
}
