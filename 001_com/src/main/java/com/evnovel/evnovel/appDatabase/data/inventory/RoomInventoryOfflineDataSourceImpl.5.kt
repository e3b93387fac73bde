package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryCrossRefs
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryEntity
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest

/**
 * Room-based (offline) inventory data source.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val inventorySceneDao: InventorySceneDao,
    private val logger: ILogger
) : IInventoryOfflineDataSource {

    override fun getInventoryScenes(): Flow<Result<List<InventoryScene>, DataError>> {
        // mapLatest cancels an unfinished mapping when the DAO emits a newer list, so only the
        // latest database state is turned into domain models.
        return inventorySceneDao.getAllInventoryScenes().mapLatest { entities ->
            try {
                Result.Success(
                    entities.map { sceneWithEffects ->
                        buildSceneWithEffects(
                            sceneWithEffects.scene
                        )
                    }
                )
            } catch (e: Exception) {
                // A mapping failure is reported as UNKNOWN for this emission only. The upstream
                // flow keeps running, so a later emission can still succeed.
                logger.e(
                    "RoomInventoryDataSourceImpl",
                    "Failed to process inventory scenes from database",
                    e
                )
                Result.Error(DataError.Database.UNKNOWN)
            }
        }.catch { e ->
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to get inventory scenes from database",
                e
            )
            // This catches only failures from the DAO flow or the mapping step, not from the
            // collector. After it emits READ_FAILED, the flow completes, and collectors get no
            // further database updates.
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }

    /**
     * Same error split as getInventoryScenes: UNKNOWN for a mapping failure, with the flow still
     * live; READ_FAILED for an upstream failure, after which the flow ends.
     */
    override fun getInventoryAmbienceSoundEffects(): Flow<Result<List<InventoryAmbienceSoundEffect>, DataError>> {
        return inventorySceneDao.getAllInventoryAmbienceEffects().mapLatest { entities ->
            try {
                Result.Success(entities.map { buildAmbienceEffect(it) })
            } catch (e: Exception) {
                logger.e(
                    "RoomInventoryDataSourceImpl",
                    "Failed to process ambience effects from database",
                    e
                )
                Result.Error(DataError.Database.UNKNOWN)
            }
        }.catch { e ->
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to get ambience effects from database",
                e
            )
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }

    /**
     * Same error split as getInventoryScenes: UNKNOWN for a mapping failure, READ_FAILED for an
     * upstream failure, which ends the flow.
     */
    override fun getInventoryOneShotSoundEffects(): Flow<Result<List<InventoryOneShotSoundEffect>, DataError>> {
        return inventorySceneDao.getAllInventoryOneShotEffects().mapLatest { entities ->
            try {
                Result.Success(entities.map { buildOneShotEffect(it) })
            } catch (e: Exception) {
                logger.e(
                    "RoomInventoryDataSourceImpl",
                    "Failed to process oneshot effects from database",
                    e
                )
                Result.Error(DataError.Database.UNKNOWN)
            }
        }.catch { e ->
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to get one shot effects from database",
                e
            )
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }

    /**
     * Same error split as getInventoryScenes: UNKNOWN for a mapping failure, READ_FAILED for an
     * upstream failure, which ends the flow.
     */
    override fun getInventorySoundBanks(): Flow<Result<List<InventorySoundBank>, DataError>> {
        return inventorySceneDao.getAllInventorySoundbanks().mapLatest { entities ->
            try {
                Result.Success(
                    entities.map { soundBankWithMedia -> buildSoundBank(soundBankWithMedia) }
                )
            } catch (e: Exception) {
                logger.e(
                    "RoomInventoryDataSourceImpl",
                    "Failed to process soundbanks from database",
                    e
                )
                Result.Error(DataError.Database.UNKNOWN)
            }
        }.catch { e ->
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to get soundbanks from database",
                e
            )
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }

    override suspend fun updateScenesAndEffects(
        newOrUpdatedScenes: List<InventoryScene>,
        newOrUpdatedAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        newOrUpdatedOneShotEffects: List<InventoryOneShotSoundEffect>,
        newOrUpdatedSoundBanks: List<InventorySoundBank>,
        newOrUpdatedMedia: List<InventoryMedia>,
        deletedSceneIds: List<String>,
        deletedAmbienceEffectIds: List<String>,
        deletedOneShotEffectIds: List<String>,
        deletedSoundBankIds: List<String>,
        deletedMediaIds: List<String>,
        version: Version
    ): Result<Unit, DataError> {
        // Every failure maps to UNKNOWN: conversion, the DAO update, or the cleanup. All
        // conversion runs before the DAO call, so a conversion failure writes nothing.
        return try {
            logger.d(
                "RoomInventoryDataSourceImpl",
                "Starting inventory update to version $version. " +
                        "\n\tUpserting: ${newOrUpdatedScenes.size} scenes, ${newOrUpdatedAmbienceEffects.size} ambience effects, " +
                        "${newOrUpdatedOneShotEffects.size} oneshot effects, ${newOrUpdatedSoundBanks.size} soundbanks, ${newOrUpdatedMedia.size} media. " +
                        "\n\tDeleting: ${deletedSceneIds.size} scenes, ${deletedAmbienceEffectIds.size} ambience effects, " +
                        "${deletedOneShotEffectIds.size} oneshot effects, ${deletedSoundBankIds.size} soundbanks, ${deletedMediaIds.size} media."
            )

            // Convert domain models to entities
            val sceneEntities = newOrUpdatedScenes.map { it.toInventoryEntity() }
            // flatMap is used because one scene can produce several cross-ref rows. A scene with
            // no links adds none.
            val sceneCrossRefs = newOrUpdatedScenes.flatMap { it.toInventoryCrossRefs() }

            val ambienceEffectEntities =
                newOrUpdatedAmbienceEffects.map { it.toInventoryEntity() }
            val ambienceEffectCrossRefs =
                newOrUpdatedAmbienceEffects.flatMap { it.toInventoryCrossRefs() }

            val oneShotEffectEntities =
                newOrUpdatedOneShotEffects.map { it.toInventoryEntity() }
            val oneShotEffectCrossRefs =
                newOrUpdatedOneShotEffects.flatMap { it.toInventoryCrossRefs() }

            val soundBankEntities =
                newOrUpdatedSoundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRefs =
                newOrUpdatedSoundBanks.flatMap { it.toInventoryCrossRefs() }

            val mediaEntities = newOrUpdatedMedia.map { it.toInventoryEntity() }

            logger.d(
                "RoomInventoryDataSourceImpl",
                "\n\tExecuting database transaction with ${sceneCrossRefs.size} scene cross-refs, " +
                        "${ambienceEffectCrossRefs.size} ambience cross-refs, ${oneShotEffectCrossRefs.size} oneshot cross-refs, " +
                        "${soundBankCrossRefs.size} soundbank cross-refs"
            )

            // All upserts, deletions and the version go to the DAO in one call. Empty lists are
            // still passed through, so the version is sent even when nothing changed.
            inventorySceneDao.updateScenesAndEffects(
                sceneEntities,
                sceneCrossRefs,
                ambienceEffectEntities,
                ambienceEffectCrossRefs,
                oneShotEffectEntities,
                oneShotEffectCrossRefs,
                soundBankEntities,
                soundBankCrossRefs,
                mediaEntities,
                deletedSceneIds,
                deletedAmbienceEffectIds,
                deletedOneShotEffectIds,
                deletedSoundBankIds,
                deletedMediaIds,
                version
            )

            logger.d("RoomInventoryDataSourceImpl", "\tDatabase update transaction completed successfully")

            // Defensive cleanup: remove any orphaned cross-refs that may have been left behind
            logger.d("RoomInventoryDataSourceImpl", "\tRunning defensive orphaned cross-ref cleanup")
            // The cleanup runs after the update call has returned. If it throws, this method
            // returns UNKNOWN, yet the update it follows has already completed.
            inventorySceneDao.cleanupOrphanedCrossRefs()
            logger.d("RoomInventoryDataSourceImpl", "\tOrphaned cross-ref cleanup completed")

            // Success is returned only after both the update and the cleanup return without
            // throwing.
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to update scenes and effects",
                e
            )
            Result.Error(DataError.Database.UNKNOWN)
        }
    }
}
