/*
 * Stores and queries the inventory's scenes, sound banks, media, ambience effects and one-shot
 * effects, together with the cross-reference tables that link them, through Room. Reads load
 * scenes with their related sound banks. Writes are small upsert and delete queries, which the
 * transactional helpers combine in a fixed order: first remove cross-refs, then remove parent
 * rows, then upsert entities, then upsert cross-refs, and finally store a version in the metadata.
 * cleanupOrphanedCrossRefs separately sweeps join rows whose referenced parent row no longer
 * exists. Ambience and one-shot cross-refs are keyed by sound bank, scene and effect, so any of
 * those three can orphan them.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef
import com.evnovel.evnovel.core.domain.models.Version
import kotlinx.coroutines.flow.Flow

/**
 * Each abstract method is a Room-generated query. Each method with a body runs its calls in one
 * transaction, so a failing call rolls back every change that method made.
 */
@Dao
interface InventorySceneDao {

    /* ------------------------------------------------------------------ */
    /* Reads                                                              */
    /* ------------------------------------------------------------------ */

    @Transaction
    @Query("SELECT * FROM InventorySceneEntity")
    fun getAllAsFlow ( ) : Flow<List<InventorySceneWithSoundBanks>>

    @Transaction
    @Query("SELECT * FROM InventorySceneEntity WHERE id = :id")
    suspend fun getById ( id : String ) : InventorySceneWithSoundBanks?

    @Transaction
    @Query("SELECT * FROM InventorySceneEntity")
    suspend fun getAll ( ) : List<InventorySceneWithSoundBanks>

    @Query("SELECT * FROM InventorySceneEntity")
    suspend fun getAllEntities ( ) : List<InventorySceneEntity>

    /**
     * Room binds each list element as its own parameter. An empty list matches no rows, and the
     * result does not preserve the order of ids.
     */
    @Transaction
    @Query("SELECT * FROM InventorySceneEntity WHERE id IN (:ids)")
    suspend fun getAllByIds ( ids : List<String> ) : List<InventorySceneWithSoundBanks>

    /* ------------------------------------------------------------------ */
    /* Upserts and deletes                                                */
    /* ------------------------------------------------------------------ */

    @Upsert
    suspend fun upsertScenes ( inventorySceneEntities : List<InventorySceneEntity> )

    /**
     * Removes only the scene rows; join rows that name these scenes stay until a caller deletes
     * them, as the helpers below do.
     */
    @Query ( "DELETE FROM InventorySceneEntity WHERE id IN (:ids)" )
    suspend fun deleteScenes ( ids : List<String> )

    /**
     * Upserts insert rows with new primary keys and update rows whose keys already exist; rows
     * missing from the list are left untouched.
     */
    @Upsert
    suspend fun upsertSoundBanks ( soundBanks : List<InventorySoundBankEntity> )

    @Query ( "DELETE FROM InventorySoundBankEntity WHERE id IN (:ids)" )
    suspend fun deleteSoundBanks ( ids : List<String> )

    @Upsert
    suspend fun upsertSoundBankCrossRefs ( soundBankCrossRefs : List<InventorySoundBankMediaCrossRef> )

    /**
     * Removes the media links of the given sound banks, not the media rows themselves.
     */
    @Query ( "DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId IN (:soundBankIds)" )
    suspend fun deleteSoundBankCrossRefsBySoundBankIds ( soundBankIds : List<String> )

    @Upsert
    suspend fun upsertMedia ( media : List<InventoryMediaEntity> )

    @Query ( "DELETE FROM InventoryMediaEntity WHERE id IN (:ids)" )
    suspend fun deleteMedia ( ids : List<String> )

    @Upsert
    suspend fun upsertSceneCrossRefs (
        sceneCrossRefs : List<InventorySceneSoundBankCrossRef>
    )

    /**
     * Clears scene-to-sound-bank links for the given scenes; the scene rows remain.
     */
    @Query ( "DELETE FROM InventorySceneSoundBankCrossRef WHERE sceneId IN (:sceneIds)" )
    suspend fun deleteSceneCrossRefsBySceneIds ( sceneIds : List<String> )

    /* ---------------- Ambience ---------------- */

    @Upsert
    suspend fun upsertAmbienceEffects (
        inventoryAmbienceEntities : List<InventoryAmbienceSoundEffectEntity>
    )

    /**
     * Each ambience cross-ref ties an ambience effect to a sound bank within a particular scene.
     */
    @Upsert
    suspend fun upsertAmbienceCrossRefs (
        ambienceCrossRefs : List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>
    )

    @Query ( "DELETE FROM InventoryAmbienceSoundEffectEntity WHERE id IN (:ids)" )
    suspend fun deleteAmbienceEffects ( ids : List<String> )

    /**
     * The ids are ambience effect ids, not cross-ref ids: every link naming one of these effects
     * is removed, whatever its scene or sound bank.
     */
    @Query ( "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (:ids)" )
    suspend fun deleteAmbienceCrossRefsByIds ( ids : List<String> )

    /* ---------------- One Shot ---------------- */

    @Upsert
    suspend fun upsertOneShots (
        inventoryOneShotEntities : List<InventoryOneShotSoundEffectEntity>
    )

    @Upsert
    suspend fun upsertOneShotCrossRefs (
        oneShotCrossRefs : List<InventorySoundBankBySceneAndOneShotEffectCrossRef>
    )

    @Query ( "DELETE FROM InventoryOneShotSoundEffectEntity WHERE id IN (:ids)" )
    suspend fun deleteOneShotEffects ( ids : List<String> )

    /**
     * The ids are one-shot effect ids, so every link to these effects is removed in any scene or
     * sound bank.
     */
    @Query ( "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (:ids)" )
    suspend fun deleteOneShotCrossRefsByIds ( ids : List<String> )

    /**
     * updateScenesAndEffects always passes the same constant first argument, so repeated calls
     * replace one row rather than adding rows.
     */
    @Upsert
    suspend fun upsertMetadata ( contentMetadataEntity : ContentMetadataEntity )

    /* ------------------------------------------------------------------ */
    /* Cross-ref deletes by scene / sound bank, scene configuration       */
    /* ------------------------------------------------------------------ */

    @Query ( "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE sceneId IN (:sceneIds)" )
    suspend fun deleteInventoryAmbienceCrossRefsBySceneIds ( sceneIds : List<String> )

    @Query ( "DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE soundBankEntityId IN (:soundBankIds)" )
    suspend fun deleteAmbienceSoundBankCrossRefsBySoundBankIds ( soundBankIds : List<String> )

    @Query ( "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE sceneId IN (:sceneIds)" )
    suspend fun deleteInventoryOneShotCrossRefsBySceneIds ( sceneIds : List<String> )

    @Query ( "DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE soundBankEntityId IN (:soundBankIds)" )
    suspend fun deleteOneShotSoundBankCrossRefsBySoundBankIds ( soundBankIds : List<String> )

    /**
     * If no scene has sceneId, nothing is updated and no error is raised. The two lists are
     * written through the List<String> type converter that Room needs for these columns.
     */
    @Query ( "UPDATE InventorySceneEntity SET configuredAmbienceEffects = :configuredAmbienceEffects, configuredOneShotEffects = :configuredOneShotEffects WHERE id = :sceneId" )
    suspend fun updateSceneConfiguration (
        sceneId                    : String,
        configuredAmbienceEffects  : List<String>,
        configuredOneShotEffects   : List<String>
    )

    /* ------------------------------------------------------------------ */
    /* Public transaction helpers                                         */
    /* ------------------------------------------------------------------ */

    @Transaction
    suspend fun upsertScenesAndEffects (
        sceneEntities        : List<InventorySceneEntity>,
        sceneCrossRefs       : List<InventorySceneSoundBankCrossRef>,
        ambienceEntities     : List<InventoryAmbienceSoundEffectEntity>,
        ambienceCrossRefs    : List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
        oneShotEntities      : List<InventoryOneShotSoundEffectEntity>,
        oneShotCrossRefs     : List<InventorySoundBankBySceneAndOneShotEffectCrossRef>,
        soundBankEntities    : List<InventorySoundBankEntity>,
        soundBankCrossRefs   : List<InventorySoundBankMediaCrossRef>,
        mediaEntities        : List<InventoryMediaEntity>
    ) {
        // Only adds or updates rows: links already stored but absent from these lists survive.
        // updateScenesAndEffects is the method that replaces links.
        upsertSoundBanks(soundBankEntities)
        upsertSoundBankCrossRefs(soundBankCrossRefs)
        upsertMedia(mediaEntities)
        upsertScenes(sceneEntities)
        upsertSceneCrossRefs(sceneCrossRefs)
        upsertAmbienceEffects(ambienceEntities)
        upsertAmbienceCrossRefs(ambienceCrossRefs)
        upsertOneShots(oneShotEntities)
        upsertOneShotCrossRefs(oneShotCrossRefs)
    }

    /**
     * Applies an incremental change set in one transaction. It removes links to deleted items,
     * clears the old links of updated effects and scenes, deletes parent rows, upserts entities
     * before their cross-refs, and finally stores the version. Any failure rolls back the whole
     * set, metadata included.
     */
    @Transaction
    suspend fun updateScenesAndEffects (
        sceneEntities       : List<InventorySceneEntity>,
        sceneCrossRefs      : List<InventorySceneSoundBankCrossRef>,
        ambienceEntities    : List<InventoryAmbienceSoundEffectEntity>,
        ambienceCrossRefs   : List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
        oneShotEntities     : List<InventoryOneShotSoundEffectEntity>,
        oneShotCrossRefs    : List<InventorySoundBankBySceneAndOneShotEffectCrossRef>,
        soundBankEntities   : List<InventorySoundBankEntity>,
        soundBankCrossRefs  : List<InventorySoundBankMediaCrossRef>,
        mediaEntities       : List<InventoryMediaEntity>,
        deleteSceneIds      : List<String>,
        deleteAmbiencesIds  : List<String>,
        deleteOneShotsIds   : List<String>,
        deleteSoundBankIds  : List<String>,
        deleteMediaIds      : List<String>,
        version             : Version
    ) {
        // ────────────────────────────────────────────────────────────────────
        // 1) DELETE old cross-refs referring to the items we’re removing
        // ────────────────────────────────────────────────────────────────────
        if (deleteSceneIds.isNotEmpty()) {
            // Removing a scene clears all three tables that carry a sceneId, so no link keeps
            // pointing at it.
            deleteSceneCrossRefsBySceneIds(deleteSceneIds)
            deleteInventoryAmbienceCrossRefsBySceneIds(deleteSceneIds)
            deleteInventoryOneShotCrossRefsBySceneIds(deleteSceneIds)
        }

        // Each guard skips its query when the list is empty, because an empty IN list would delete
        // nothing anyway.
        if (deleteAmbiencesIds.isNotEmpty())
            deleteAmbienceCrossRefsByIds(deleteAmbiencesIds)

        if (deleteOneShotsIds.isNotEmpty())
            deleteOneShotCrossRefsByIds(deleteOneShotsIds)

        // A removed sound bank loses its media links and both kinds of effect links.
        if (deleteSoundBankIds.isNotEmpty()) {
            deleteSoundBankCrossRefsBySoundBankIds(deleteSoundBankIds)
            deleteAmbienceSoundBankCrossRefsBySoundBankIds(deleteSoundBankIds)
            deleteOneShotSoundBankCrossRefsBySoundBankIds(deleteSoundBankIds)
        }

        // ────────────────────────────────────────────────────────────────────
        // 1b) DELETE old cross-refs for entities that are being UPDATED
        //     This ensures stale cross-refs are cleared before inserting fresh ones
        // ────────────────────────────────────────────────────────────────────
        val ambienceEntityIds = ambienceEntities.map { it.id }
        // Replace semantics: if ambienceEntities holds effect a1 with a stored link (bankX,
        // scene1, a1) and ambienceCrossRefs no longer lists it, the link is deleted here and never
        // re-inserted. Passing an effect without its cross-refs therefore strips all of its links.
        if (ambienceEntityIds.isNotEmpty()) {
            deleteAmbienceCrossRefsByIds(ambienceEntityIds)
        }

        // The same replacement applies to one-shot effects: each passed effect keeps only the
        // links given in oneShotCrossRefs.
        val oneShotEntityIds = oneShotEntities.map { it.id }
        if (oneShotEntityIds.isNotEmpty()) {
            deleteOneShotCrossRefsByIds(oneShotEntityIds)
        }

        // Only the scene-to-sound-bank links of updated scenes are reset here. Effect links stored
        // under these scene ids are replaced only for the effects passed in above.
        val sceneEntityIds = sceneEntities.map { it.id }
        if (sceneEntityIds.isNotEmpty()) {
            deleteSceneCrossRefsBySceneIds(sceneEntityIds)
        }

        // ────────────────────────────────────────────────────────────────────
        // 2) DELETE the parent rows themselves
        // ────────────────────────────────────────────────────────────────────
        if (deleteSceneIds.isNotEmpty())
            // Parent rows are deleted only after their links are gone, so no join row is left
            // pointing at a missing parent.
            deleteScenes(deleteSceneIds)

        if (deleteAmbiencesIds.isNotEmpty())
            deleteAmbienceEffects(deleteAmbiencesIds)

        if (deleteOneShotsIds.isNotEmpty())
            deleteOneShotEffects(deleteOneShotsIds)

        if (deleteSoundBankIds.isNotEmpty())
            deleteSoundBanks(deleteSoundBankIds)

        // No media links are removed by mediaId in this method; only the sound-bank-based deletes
        // above touch InventorySoundBankMediaCrossRef.
        if (deleteMediaIds.isNotEmpty())
            deleteMedia(deleteMediaIds)

        // ────────────────────────────────────────────────────────────────────
        // 3) UPSERT brand-new or modified rows (entities & cross-refs)
        // ────────────────────────────────────────────────────────────────────
        upsertMedia(mediaEntities)
        // Entities go in before any cross-ref, so every link written below refers to rows already
        // stored in this transaction.
        upsertSoundBanks(soundBankEntities)

        upsertAmbienceEffects(ambienceEntities)
        upsertOneShots(oneShotEntities)
        upsertScenes(sceneEntities)

        // Cross-refs are written last; those for updated effects and scenes were cleared earlier,
        // so the stored links end up exactly matching these lists.
        upsertSoundBankCrossRefs(soundBankCrossRefs)
        upsertSceneCrossRefs(sceneCrossRefs)
        upsertAmbienceCrossRefs(ambienceCrossRefs)
        upsertOneShotCrossRefs(oneShotCrossRefs)

        // ────────────────────────────────────────────────────────────────────
        // 4) METADATA bump
        // ────────────────────────────────────────────────────────────────────
        val metadata = ContentMetadataEntity("INVENTORY_METADATA", version.toString())
        // The version is stored as its toString text, and it is written only when every step above
        // has succeeded.
        upsertMetadata(metadata)
    }

    /**
     * Removes scenes, sound banks and media with their links in one transaction. Scene deletes run
     * even for an empty list, which simply removes nothing.
     */
    @Transaction
    suspend fun delete(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ) {
        // 1) Delete scenes
        deleteScenes(sceneIds)

        // 2) Delete cross-refs that reference the deleted scenes
        deleteSceneCrossRefsBySceneIds(sceneIds)             // InventorySceneSoundBankCrossRef

        // Clears ambience links by scene, whatever sound bank or effect they name.
        deleteInventoryAmbienceCrossRefsBySceneIds(sceneIds) // InventorySoundBankBySceneAndAmbienceEffectCrossRef (by sceneId)

        // Clears one-shot links by scene, whatever sound bank or effect they name.
        deleteInventoryOneShotCrossRefsBySceneIds(sceneIds)  // InventorySoundBankBySceneAndOneShotEffectCrossRef (by sceneId)

        // 3) Delete sound banks and their cross-refs
        if (soundBankIds.isNotEmpty()) {
            // Sound-bank rows and their links are deleted together; because both happen in the
            // same transaction, deleting the parent first leaves no visible gap.
            deleteSoundBanks(soundBankIds)
            deleteSoundBankCrossRefsBySoundBankIds(soundBankIds) // InventorySoundBankMediaCrossRef
            deleteAmbienceSoundBankCrossRefsBySoundBankIds(soundBankIds) // InventorySoundBankBySceneAndAmbienceEffectCrossRef (by soundBankId)
            deleteOneShotSoundBankCrossRefsBySoundBankIds(soundBankIds)  // InventorySoundBankBySceneAndOneShotEffectCrossRef (by soundBankId)
        }

        // 4) Finally delete media
        if (mediaIds.isNotEmpty()) {
            // The media rows are deleted directly; any links that name them by mediaId are left
            // for cleanupOrphanedCrossRefs.
            deleteMedia(mediaIds)
        }
    }

    // Orphaned cross-ref cleanup methods

    @Query("""
        DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef
        WHERE soundBankEntityId NOT IN (SELECT id FROM InventorySoundBankEntity)
        """)
    /**
     * Removes ambience links whose sound bank no longer exists.
     */
    suspend fun deleteOrphanedAmbienceSoundBankCrossRefs()

    /**
     * Links whose sceneId is the literal 'default' are kept even though no scene row has that id.
     * For example, a row with sceneId 'default' survives, while one with sceneId 's9' is deleted
     * if scene s9 is gone.
     */
    @Query("""
        DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef
        WHERE sceneId NOT IN (
            SELECT id FROM InventorySceneEntity
            UNION
            SELECT 'default'
        )
        """)
    suspend fun deleteOrphanedAmbienceSceneCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef
        WHERE ambienceSoundEffectEntityId NOT IN (SELECT id FROM InventoryAmbienceSoundEffectEntity)
        """)
    /**
     * Removes ambience links whose effect row no longer exists.
     */
    suspend fun deleteOrphanedAmbienceEffectCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef
        WHERE soundBankEntityId NOT IN (SELECT id FROM InventorySoundBankEntity)
        """)
    /**
     * Removes one-shot links whose sound bank no longer exists.
     */
    suspend fun deleteOrphanedOneShotSoundBankCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef
        WHERE sceneId NOT IN (
            SELECT id FROM InventorySceneEntity
            UNION
            SELECT 'default'
        )
        """)
    /**
     * Works like the ambience scene sweep: 'default' scene links stay, links to any other missing
     * scene are removed.
     */
    suspend fun deleteOrphanedOneShotSceneCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef
        WHERE oneShotSoundEffectEntityId NOT IN (SELECT id FROM InventoryOneShotSoundEffectEntity)
        """)
    /**
     * Removes one-shot links whose effect row no longer exists.
     */
    suspend fun deleteOrphanedOneShotEffectCrossRefs()

    @Query("""
        DELETE FROM InventorySceneSoundBankCrossRef
        WHERE soundBankId NOT IN (SELECT id FROM InventorySoundBankEntity)
        """)
    /**
     * Removes scene-to-sound-bank links whose sound bank no longer exists.
     */
    suspend fun deleteOrphanedSceneSoundBankCrossRefs()

    @Query("""
        DELETE FROM InventorySceneSoundBankCrossRef
        WHERE sceneId NOT IN (SELECT id FROM InventorySceneEntity)
        """)
    /**
     * Unlike the effect tables, this table has no 'default' exception, so a link to a scene id
     * with no row is always removed.
     */
    suspend fun deleteOrphanedSceneCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankMediaCrossRef
        WHERE soundBankId NOT IN (SELECT id FROM InventorySoundBankEntity)
        """)
    /**
     * Removes media links whose sound bank no longer exists.
     */
    suspend fun deleteOrphanedSoundBankMediaSoundBankCrossRefs()

    @Query("""
        DELETE FROM InventorySoundBankMediaCrossRef
        WHERE mediaId NOT IN (SELECT id FROM InventoryMediaEntity)
        """)
    /**
     * Catches media links left behind when media rows are deleted without their links, as delete
     * and updateScenesAndEffects do.
     */
    suspend fun deleteOrphanedSoundBankMediaCrossRefs()

    @Transaction
    suspend fun cleanupOrphanedCrossRefs() {
        // Each sweep deletes only join rows and reads only parent tables, so the order of the
        // sweeps does not change the result. Running them in one transaction applies all of them
        // or none.
        deleteOrphanedAmbienceSoundBankCrossRefs()
        deleteOrphanedAmbienceSceneCrossRefs()
        deleteOrphanedAmbienceEffectCrossRefs()
        deleteOrphanedOneShotSoundBankCrossRefs()
        deleteOrphanedOneShotSceneCrossRefs()
        deleteOrphanedOneShotEffectCrossRefs()
        deleteOrphanedSceneSoundBankCrossRefs()
        deleteOrphanedSceneCrossRefs()
        deleteOrphanedSoundBankMediaSoundBankCrossRefs()
        deleteOrphanedSoundBankMediaCrossRefs()
    }
}
