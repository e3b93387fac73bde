/*
 * Removes one-shot effects from the device and then deletes the files behind the sound banks and
 * media resolved as removable for them. invoke runs remove as a block under the download queue
 * lock. remove resolves the removable ids, loads their records, removes the effects through the
 * device content remover, and then deletes the files. Any error before file deletion returns at
 * once.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.EffectKind
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForOneShotsUseCase
import com.evnovel.evnovel.logging.ILogger

/**
 * Removes the selected one-shot effects together with the sound banks and
 * media resolved as removable for them, running under the download queue
 * lock. Return type is [Result].
 */
class RemoveOneShotEffectsUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val runWithDownloadQueueLock: RunWithDownloadQueueLockUseCase,
    private val deviceContentRemover: IDeviceContentRemover,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val getRemovablesUseCase: ResolveRemovablesForOneShotsUseCase,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "RemoveOneShotEffects"
    }

    /**
     * The result of remove is returned through runWithDownloadQueueLock, so the lock covers every
     * step from resolving to file deletion.
     */
    suspend operator fun invoke(
        oneShotEffectIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> {
        return runWithDownloadQueueLock {
            remove(oneShotEffectIds, fromPlaylists)
        }
    }

    private suspend fun remove(
        oneShotEffectIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> {
        // Resolution comes first, so an error here returns before anything is removed.
        val removableItems = when (val resolved =
            getRemovablesUseCase(oneShotEffectIds)) {
            is Result.Error -> return Result.Error(resolved.error)
            is Result.Success -> resolved.data
        }

        // Both record lookups finish before any removal, so a lookup error leaves device content
        // and files untouched.
        val removableSoundBanks = when (val sb =
            inventoryRepository.getSoundBanks(removableItems.soundBankIds)) {
            is Result.Error -> return Result.Error(sb.error)
            is Result.Success -> sb.data
        }
        val removableMedia = when (val m =
            inventoryRepository.getMedia(removableItems.mediaIds)) {
            is Result.Error -> return Result.Error(m.error)
            is Result.Success -> m.data
        }

        // The delete list is built before device removal and puts all sound bank items ahead of
        // all media items.
        val removableFiles = removableSoundBanks.map { it.toDeleteFileItem() } +
            removableMedia.map { it.toDeleteFileItem() }

        // A failure here returns before any file is deleted; on success, its PlaylistsCleanup
        // becomes the value this method returns.
        val playlistsCleanup = when (val r = deviceContentRemover.removeEffects(
            EffectKind.ONE_SHOT,
            oneShotEffectIds,
            removableItems.soundBankIds,
            removableItems.mediaIds,
            fromPlaylists = fromPlaylists,
        )) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // Non-fatal file deletion: a failed file delete is logged, not
        // surfaced. Skipped entirely when nothing is removable.
        if (removableFiles.isNotEmpty()) {
            when (val r = deleteFilesUseCase(removableFiles)) {
                is Result.Error -> logger.w(
                    TAG,
                    "Failed to delete files for one-shot effects " +
                        "$oneShotEffectIds (non-fatal): ${r.error}",
                )
                is Result.Success -> Unit
            }
        }

        // Returns success even when file deletion failed, because that failure was only logged
        // above.
        return Result.Success(playlistsCleanup)
    }
}
