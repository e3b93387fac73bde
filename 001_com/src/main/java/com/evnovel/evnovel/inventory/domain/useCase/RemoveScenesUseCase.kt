/*
 * Takes scene ids and, while holding the download queue lock, clears the player selection if it
 * points at one of them, resolves the sound bank and media ids that go with the scenes, loads
 * those records, and has the device content remover drop everything. Each step returns a Result,
 * and the first Error ends the run and is passed back unchanged. A file deletion error is the one
 * exception and is only logged. The PlaylistsCleanup from the remover becomes the success value.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.toDeleteFileItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Removes a list of scenes together with the sound banks and media that only they use,
 * then deletes the files of those sound banks and media.
 *
 * The work runs inside a [RunWithDownloadQueueLockUseCase].
 */
class RemoveScenesUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val runWithDownloadQueueLock: RunWithDownloadQueueLockUseCase,
    private val deviceContentRemover: IDeviceContentRemover,
    private val deleteFilesUseCase: DeleteFilesUseCase,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val unselectSceneUseCase: UnselectSceneUseCase,
    private val getRemovablesUseCase: ResolveRemovablesForScenesUseCase,
    private val logger: ILogger,
) {
    companion object {
        private const val TAG = "RemoveScenesUseCase"
    }

    /**
     * @param fromPlaylists Passed on to [IDeviceContentRemover.removeScenes].
     */
    suspend operator fun invoke(
        sceneIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> = runWithDownloadQueueLock {
        // The whole of remove, including deselection and file deletion, runs inside the lock
        // block, and its Result is what invoke returns.
        remove(sceneIds, fromPlaylists)
    }

    private suspend fun remove(
        sceneIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, Error> {
        // Deselect the current scene if it is one of the scenes being removed.
        val selected = observeSelectedSceneUseCase().firstOrNull()
        // firstOrNull reads one value from the selection flow, so a null value or a flow that ends
        // without emitting skips the unselect.
        if (selected != null && selected.id in sceneIds) {
            unselectSceneUseCase(SceneEndReason.REMOVED)
        }

        // Returning here removes nothing, though the selection may already have been cleared
        // above.
        val removables = when (val r = getRemovablesUseCase(sceneIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // These records are read before the remover runs and are used only afterwards, to build
        // the file list.
        val soundBanks = when (val r = inventoryRepository.getSoundBanks(removables.soundBankIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }
        val media = when (val r = inventoryRepository.getMedia(removables.mediaIds)) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // The remover gets the same id lists used for the lookups, so the deleted files match the
        // removed content. An error here returns before any file is touched.
        val cleanup = when (
            val r = deviceContentRemover.removeScenes(
                sceneIds,
                removables.soundBankIds,
                removables.mediaIds,
                fromPlaylists,
            )
        ) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // Files are deleted after the content has been removed. A failed file deletion
        // is only logged and does not fail the removal.
        val removableFiles = soundBanks.map { it.toDeleteFileItem() } + media.map { it.toDeleteFileItem() }
        // For example, 2 sound banks and 1 media give 3 items, while 0 and 0 skip the call
        // entirely.
        if (removableFiles.isNotEmpty()) {
            when (val r = deleteFilesUseCase(removableFiles)) {
                is Result.Error -> logger.w(
                    TAG,
                    "Failed to delete files for scenes $sceneIds (non-fatal): ${r.error}",
                )
                is Result.Success -> Unit
            }
        }

        // This is returned even when file deletion failed, so the Result does not show whether
        // files remain.
        return Result.Success(cleanup)
    }
}
