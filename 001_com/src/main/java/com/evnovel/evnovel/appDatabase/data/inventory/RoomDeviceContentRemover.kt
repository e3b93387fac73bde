/*
 * Deletes scenes or sound effects from the device inventory and can also strip them out of saved
 * playlists. Each public remove call runs its steps inside one transactor.write block. For
 * effects, it first prunes the deleted ids from every scene's configured effects, then deletes the
 * inventory rows. When fromPlaylists is true, it then edits each playlist that holds the ids.
 * Playlist edits go through a PlaylistRowEditor and are tallied into a PlaylistsCleanup of updated
 * and skipped counts. Any exception other than cancellation is logged and returned as
 * DataError.Database.UNKNOWN.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.DatabaseTransactor
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.playlists.PlaylistRowEdit
import com.evnovel.evnovel.appDatabase.data.playlists.PlaylistRowEditor
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.models.EffectKind
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import kotlin.time.Clock

class RoomDeviceContentRemover(
    private val inventorySceneDao: InventorySceneDao,
    internal val inventoryAmbienceDao: InventoryAmbienceSoundEffectDao,
    internal val inventoryOneShotDao: InventoryOneShotSoundEffectDao,
    private val playlistDao: PlaylistDao,
    private val transactor: DatabaseTransactor,
    clock: Clock,
    private val logger: ILogger,
) : IDeviceContentRemover {

    /**
     * The clock is only passed on to this editor, which shares playlistDao and logger with the
     * remover.
     */
    private val rowEditor = PlaylistRowEditor(playlistDao, clock, logger)

    override suspend fun removeScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, DataError> = try {
        val cleanup = transactor.write {
            inventorySceneDao.delete(sceneIds, soundBankIds, mediaIds)

            // The block's value becomes the result; with fromPlaylists false, no playlist is read
            // and PlaylistsCleanup.None is returned.
            if (fromPlaylists) removeScenesFromPlaylists(sceneIds) else PlaylistsCleanup.None
        }
        Result.Success(cleanup)
    } catch (e: Exception) {
        // Lets cancellation go through rethrowIfCancellation before the failure is logged and
        // turned into an error result.
        e.rethrowIfCancellation()
        logger.e(TAG, "removeScenes: error, nothing removed", e)
        Result.Error(DataError.Database.UNKNOWN)
    }

    override suspend fun removeEffects(
        kind: EffectKind,
        effectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
        fromPlaylists: Boolean,
    ): Result<PlaylistsCleanup, DataError> = try {
        val cleanup = transactor.write {
            // The list is turned into a set once and reused both for pruning scenes and for
            // editing playlists.
            val removed = effectIds.toSet()
            // Scenes are pruned before the effect rows are deleted, and both steps run within the
            // same write block.
            pruneScenesConfiguredEffects(kind, removed)
            when (kind) {
                EffectKind.AMBIENCE -> inventoryAmbienceDao.delete(effectIds, soundBankIds, mediaIds)
                EffectKind.ONE_SHOT -> inventoryOneShotDao.delete(effectIds, soundBankIds, mediaIds)
            }

            if (fromPlaylists) removeEffectsFromPlaylists(removed) else PlaylistsCleanup.None
        }
        Result.Success(cleanup)
    } catch (e: Exception) {
        e.rethrowIfCancellation()
        logger.e(TAG, "removeEffects: error, nothing removed", e)
        Result.Error(DataError.Database.UNKNOWN)
    }

    /** Drops the given effects from every scene's configured effects, updating only scenes that change. */
    internal suspend fun pruneScenesConfiguredEffects(kind: EffectKind, effectIds: Set<String>) {
        // Only the set matching kind holds the ids; the other is empty, so subtracting it leaves
        // that side of each scene unchanged.
        val (ambience, oneShot) = when (kind) {
            EffectKind.AMBIENCE -> effectIds to emptySet<String>()
            EffectKind.ONE_SHOT -> emptySet<String>() to effectIds
        }
        for (scene in inventorySceneDao.getAllEntities()) {
            val newAmbience = scene.configuredAmbienceEffects - ambience
            val newOneShot = scene.configuredOneShotEffects - oneShot
            // Example: removing ambience {b} from a scene with ambience {a, b} yields {a}, so that
            // scene is updated; a scene with only {a} is skipped without a write.
            if (newAmbience == scene.configuredAmbienceEffects && newOneShot == scene.configuredOneShotEffects) continue
            inventorySceneDao.updateSceneConfiguration(scene.id, newAmbience, newOneShot)
        }
    }

    internal suspend fun removeEffectsFromPlaylists(effectIds: Set<String>): PlaylistsCleanup {
        // A playlist holding two removed effects is returned by both lookups; distinct makes sure
        // it is edited only once.
        val playlistIds = effectIds.flatMap { playlistDao.getIdsHoldingEffect(it) }.distinct()
        return editEach(playlistIds) { it.withoutEffects(effectIds) }
    }

    private suspend fun removeScenesFromPlaylists(sceneIds: List<String>): PlaylistsCleanup {
        // Scene ids are wrapped as SceneId in a HashSet for the withoutScenes filter, while the
        // DAO lookups use the raw strings.
        val removed = sceneIds.mapTo(HashSet()) { SceneId(it) }
        val playlistIds = sceneIds.flatMap { playlistDao.getIdsHoldingScene(it) }.distinct()
        return editEach(playlistIds) { it.withoutScenes(removed) }
    }

    /** Applies [edit] to each playlist. Written playlists count as updated; unreadable or failed ones
    count as skipped; playlists that no longer exist are ignored. */
    private suspend fun editEach(playlistIds: List<String>, edit: (PlaylistContent) -> PlaylistContent): PlaylistsCleanup {
        var updated = 0
        var skipped = 0
        playlistIds.forEach { id ->
            when (val result = rowEditor.editContent(PlaylistId(id)) { Result.Success(edit(it)) }) {
                is Result.Success -> if (result.data == PlaylistRowEdit.Written) updated++
                is Result.Error -> when (result.error) {
                    // A playlist deleted since the id lookup is ignored and not counted.
                    PlaylistError.NotFound -> Unit
                    PlaylistError.Unreadable -> skipped++
                    else -> {
                        // Other errors are logged by class name only, then counted as skipped; one
                        // failed playlist does not stop the loop.
                        logger.w(TAG, "Playlist $id not updated: ${result.error::class.simpleName}")
                        skipped++
                    }
                }
            }
        }
        return PlaylistsCleanup(updated, skipped)
    }

    private companion object {
        const val TAG = "RoomDeviceContentRemover"
    }
}
