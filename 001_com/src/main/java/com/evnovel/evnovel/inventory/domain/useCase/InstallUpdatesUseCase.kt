/*
 * Applies a downloaded catalog update to the local inventory while the sound engine is stopped,
 * then restarts the engine. The invoke path stops the engine, moves transferred temp files into
 * place, and looks up the stored sound banks and media that the manifest removes. It then maps the
 * manifest into inventory models, keeping the effect settings of scenes already installed, and
 * writes everything in one repository update tagged with the catalog version. Only after that
 * update succeeds are the removed files deleted. A finally block restarts the engine on every exit
 * after a successful stop, and a failed restart turns an otherwise successful install into an
 * error.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.AssetUpdateManifest
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.fileManager.domain.DeleteFileItem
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
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.soundEngine.domain.useCase.InitializeSoundEngineUseCase
import com.evnovel.evnovel.soundEngine.domain.useCase.UnselectSceneAndTermSoundEngineUseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Keeps no state between calls; each invoke tracks its progress only in local variables, so calls
 * share nothing through this object.
 */
class InstallUpdatesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val finalizeTempFilesUseCase: FinalizeTempFilesUseCase,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val initializeSoundEngineUseCase: InitializeSoundEngineUseCase,
    private val unselectSceneAndTermSoundEngine: UnselectSceneAndTermSoundEngineUseCase,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "InstallUpdatesUseCase"
    }

    /**
     * Returns Success only when every fatal step and the engine restart succeed; the removal
     * lookups and the final deletion of old files can fail without changing the result.
     * tempSubdirectory is passed unchanged to the finalizer.
     */
    suspend operator fun invoke(
        updateManifest: AssetUpdateManifest,
        fileTransferItems: List<FileTransferItem>,
        catalogVersion: Version,
        tempSubdirectory: String = "updates"
    ): Result<Unit, Error> {
        logger.d(TAG, "Starting update installation for version $catalogVersion")

        // Guards the restart in finally: it stays false when stopping the engine fails, so no
        // restart is attempted for an engine that was never stopped.
        var soundEngineUnselected = false
        // Starts as Success so the finally block can tell whether the install got through; fatal
        // steps and the catch block overwrite it with an error.
        var installationResult: Result<Unit, Error> = Result.Success(Unit)
        // Filled during the removal step but used only after the database update succeeds.
        var filesPendingDeletion: List<DeleteFileItem> = emptyList()

        try {
            // 1. Unselect scene and terminate sound engine
            logger.d(TAG, "Unselecting scene and terminating sound engine")
            val unselectResult = unselectSceneAndTermSoundEngine()
            if (unselectResult is Result.Error) {
                logger.e(TAG, "Failed to unselect scene and terminate sound engine", null)
                installationResult = Result.Error(unselectResult.error)
                return installationResult
            }
            // Set only after the stop succeeded, so every later exit, including thrown exceptions,
            // triggers the restart in finally.
            soundEngineUnselected = true

            // 2. Finalize temp files
            if (fileTransferItems.isNotEmpty()) {
                logger.d(TAG, "Finalizing ${fileTransferItems.size} temp files")
                val finalizeResult = finalizeTempFilesUseCase(
                    subdirectory = tempSubdirectory,
                    items = fileTransferItems
                )
                if (finalizeResult is Result.Error) {
                    // This error is returned as is. installationResult is still Success here, so a
                    // failed restart in finally would overwrite that local, but the value this
                    // return has already chosen stays the finalize error.
                    return Result.Error(finalizeResult.error)
                }
            }

            // 3. Delete old removed files
            if (updateManifest.removeSoundBanksIds.isNotEmpty() ||
                updateManifest.removeMediaIds.isNotEmpty()
            ) {
                logger.d(
                    TAG,
                    "Deleting removed files: ${updateManifest.removeSoundBanksIds.size} soundbanks, ${updateManifest.removeMediaIds.size} media"
                )

                // Get current soundbanks and media that will be removed
                // Note: We don't fail if this lookup fails, just log it
                val soundBanksToDelete =
                    (inventoryRepository.getSoundBanks(updateManifest.removeSoundBanksIds)
                        .onError { logger.e(TAG, "Failed to get soundbanks for deletion (non-fatal)", null) }
                            as? Result.Success)?.data ?: emptyList()
                // As with sound banks above, an error result fails the as? Result.Success cast and
                // yields an empty list, so a failed lookup shrinks the deletion list but never
                // stops the install.
                val mediaToDelete =
                    (inventoryRepository.getMedia(updateManifest.removeMediaIds)
                        .onError { logger.e(TAG, "Failed to get media for deletion (non-fatal)", null) }
                            as? Result.Success)?.data ?: emptyList()

                // Get file names from current inventory
                val filesToDelete = soundBanksToDelete.map { soundBank ->
                    soundBank.toDeleteFileItem()
                } + mediaToDelete.map { media ->
                    media.toDeleteFileItem()
                }

                // Example: the manifest removes 2 sound bank ids whose lookup fails, and 1 media
                // id that is found, so one delete item is kept. Ids with nothing found are still
                // passed to the database update below.
                if (filesToDelete.isNotEmpty()) {
                    // We'll delete these files after DB update succeeds
                    filesPendingDeletion = filesToDelete
                }
            }

            // 3. Prepare inventory data for database update
            // Get previously installed scenes to carry over their configuration
            val installedScenesResult = inventoryRepository.getScenes()
            // Unlike the removal lookups, this read is fatal, because both the carried-over effect
            // settings and the scene id set come from it.
            if (installedScenesResult is Result.Error) {
                logger.e(TAG, "Failed to get installed scenes", null)
                installationResult = Result.Error(installedScenesResult.error)
                return installationResult
            }
            // The cast cannot fail because the Error case has already returned above.
            val installedScenes = (installedScenesResult as Result.Success).data
            // A set of scene ids from before this update, passed to every ambience and one-shot
            // mapping below.
            val installedSceneIds = installedScenes.map { it.id }.toSet()

            logger.d(
                TAG,
                "Updating inventory: \n\t" +
                        "${updateManifest.updatedScenes.size} scenes, \n\t" +
                        "${updateManifest.updatedAmbiences.size} ambiences, \n\t" +
                        "${updateManifest.updatedOneShots.size} one-shots"
            )

            // Example: an updated scene whose id matches an installed scene gets that scene's
            // configured ambience and one-shot effects; a scene new to the inventory finds nothing
            // and passes null for both.
            val inventoryScenes = updateManifest.updatedScenes.map { scene ->
                // Keep the effects configured on the already installed scene
                val installedScene = installedScenes.find { it.id == scene.id }
                scene.toInventoryScene(
                    preConfiguredAmbienceEffects = installedScene?.configuredAmbienceEffects,
                    preConfiguredOneShotEffects = installedScene?.configuredOneShotEffects
                )
            }
            // Each ambience is mapped against the scenes installed before this update, not against
            // the updated scene list.
            val inventoryAmbiences = updateManifest.updatedAmbiences.map { ambience ->
                ambience.toInventoryAmbienceSoundEffectForScenes(installedSceneIds)
            }
            val inventoryOneShots = updateManifest.updatedOneShots.map { oneShot ->
                oneShot.toInventoryOneShotSoundEffectForScenes(installedSceneIds)
            }
            val inventorySoundBanks = updateManifest.newOrUpdatedSoundBanks.map { soundBank ->
                soundBank.toInventorySoundBank()
            }
            val inventoryMedia = updateManifest.newOrUpdatedMedia.map { media ->
                media.toInventoryMedia()
            }

            // 4. Update inventory in database (critical point)
            val dbUpdateResult = inventoryRepository.updateScenesAndEffects(
                updatedScenes = inventoryScenes,
                updatedAmbienceEffects = inventoryAmbiences,
                updatedOneShotEffects = inventoryOneShots,
                newOrUpdatedSoundBanks = inventorySoundBanks,
                newOrUpdatedMedia = inventoryMedia,
                deletedSceneIds = updateManifest.removeSceneIds,
                deletedAmbienceEffectIds = updateManifest.removeAmbiencesIds,
                deletedOneShotEffectIds = updateManifest.removeOneShotsIds,
                deletedSoundBankIds = updateManifest.removeSoundBanksIds,
                deletedMediaIds = updateManifest.removeMediaIds,
                version = catalogVersion
            )
            // Removed ids go straight from the manifest into the update above, whether or not the
            // earlier lookup resolved them.
            if (dbUpdateResult is Result.Error) {
                logger.e(TAG, "Failed to update inventory database", null)
                // DB update failed - clean up temp files
                deleteFilesUseCase(fileTransferItems.map { it.toDeleteFileItem() })
                installationResult = Result.Error(dbUpdateResult.error)
                return installationResult
            }

            // 5. Delete old files now that DB update succeeded
            if (filesPendingDeletion.isNotEmpty()) {
                // Running this only after the commit means a failed database update leaves the old
                // files in place for the inventory rows that still name them.
                val deleteResult = deleteFilesUseCase(filesPendingDeletion)
                if (deleteResult is Result.Error) {
                    logger.w(TAG, "Failed to delete old files after DB update (non-fatal)")
                }
            }

            logger.d(TAG, "Inventory database updated successfully")
            // Set here so the finally block sees a successful install and can turn it into an
            // error if the restart fails.
            installationResult = Result.Success(Unit)

        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being turned into UNKNOWN, so the caller's
            // coroutine is still cancelled; the finally block still restarts the engine.
            throw e
        } catch (e: Exception) {
            logger.e(TAG, "Unexpected error during installation: ${e.message}", e)
            // Any other exception becomes a generic local error, which the restart check in
            // finally leaves unchanged.
            installationResult = Result.Error(DataError.Local.UNKNOWN)
        } finally {
            // 6. Always re-initialize sound engine if it was unselected, regardless of installation result
            if (soundEngineUnselected) {
                logger.d(TAG, "Ensuring sound engine is re-initialized")
                // This runs for every exit after the engine was terminated, including the early
                // returns below, the database failure and caught exceptions.
                // NonCancellable lets the re-init run after the install was cancelled.
                val reinitResult = withContext(NonCancellable) { initializeSoundEngineUseCase() }
                // Check for reinitialization errors (but don't mask the installation result unless it succeeded)
                if (reinitResult is Result.Error) {
                    logger.e(
                        TAG,
                        "CRITICAL: Failed to re-initialize sound engine in finally block. App restart may be required for audio functionality",
                        null
                    )
                    // If installation succeeded but sound engine failed, treat as installation failure
                    if (installationResult is Result.Success) {
                        // Example: the database update succeeds but the restart fails, so the
                        // caller gets the restart error. If both fail, the earlier error is kept.
                        installationResult = Result.Error(reinitResult.error)
                    }
                } else {
                    logger.d(TAG, "Re-initialized sound engine successfully")
                    logger.d(TAG, "Update installation completed successfully")
                }
            }
        }
        // Reached by the success and catch paths, and carries any change the finally block made;
        // the early returns above exit before this line.
        return installationResult
    }
}
