/*
 * Removes ambience effects from the device while holding the download queue lock. It resolves
 * which sound banks and media can be removed, loads their records, and asks the device content
 * remover to drop the effects. It then logs the ambiences as switched off and deletes the backing
 * files. Any error up to and including the device removal stops the work and is returned. A failed
 * file deletion is only logged.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.EffectKind
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForAmbiencesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel

class RemoveAmbienceEffectsUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val runWithDownloadQueueLock: RunWithDownloadQueueLockUseCase,
    private val deviceContentRemover: IDeviceContentRemover,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val getRemovablesUseCase: ResolveRemovablesForAmbiencesUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logger: ILogger,
) {
    /**
     * The whole removal runs as the block passed to runWithDownloadQueueLock, and that call's
     * result is returned.
     */
    suspend operator fun invoke(
        ambienceEffectIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> =
        runWithDownloadQueueLock {
            remove(ambienceEffectIds, fromPlaylists)
        }

    private suspend fun remove(
        ambienceEffectIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> {
        // An error here is re-wrapped and returned before anything is changed on the device.
        val removableItems = when (val r = getRemovablesUseCase(ambienceEffectIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        val removableSoundBanks = when (val r = inventoryRepository.getSoundBanks(removableItems.soundBankIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        val removableMedia = when (val r = inventoryRepository.getMedia(removableItems.mediaIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // Built from records read before removeEffects runs. For example, two sound banks and one
        // media item give three delete items.
        val removableFiles =
            removableSoundBanks.map { it.toDeleteFileItem() } +
                removableMedia.map { it.toDeleteFileItem() }

        // The resolved sound bank and media ids are passed along with the effect ids, so the
        // remover and the file deletion use the same set.
        val cleanup = when (
            val r = deviceContentRemover.removeEffects(
                kind = EffectKind.AMBIENCE,
                effectIds = ambienceEffectIds,
                soundBankIds = removableItems.soundBankIds,
                mediaIds = removableItems.mediaIds,
                fromPlaylists = fromPlaylists,
            )
        ) {
            is Result.Success -> r.data
            is Result.Error -> return Result.Error(r.error)
        }

        // Reached only after removeEffects succeeds. Each id is wrapped as an AmbienceId and
        // logged with level OFF.
        logAmbienceLevelChangeUseCase(ambienceEffectIds.map { id -> AmbienceId(id) }, AmbiencePlaybackLevel.OFF)

        // If nothing is removable, the file deletion call is skipped.
        if (removableFiles.isNotEmpty()) {
            // A deletion error only triggers a warning; the cleanup result is still returned as
            // Success.
            deleteFilesUseCase(removableFiles).onError { error ->
                logger.w(
                    TAG,
                    "Failed to delete files for ambience effects $ambienceEffectIds (non-fatal): $error",
                )
            }
        }

        return Result.Success(cleanup)
    }

    companion object {
        private const val TAG = "RemoveAmbienceEffects"
    }
}
