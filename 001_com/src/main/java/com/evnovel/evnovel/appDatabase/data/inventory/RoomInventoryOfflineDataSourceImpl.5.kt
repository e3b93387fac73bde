/*
 * Reads inventory scenes, ambience effects, one-shot effects and sound banks from Room DAO flows
 * and turns each emitted entity list into domain models wrapped in Result. Every getter takes the
 * same path: the DAO flow feeds mapLatest, which maps the whole list through a build helper, and a
 * trailing catch turns an upstream read failure into an error value. A conversion failure yields
 * Result.Error with UNKNOWN for that emission only, and the flow keeps observing. A read failure
 * emits READ_FAILED, after which the flow completes, so collectors get database problems as values
 * rather than thrown exceptions.
 */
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
        // mapLatest cancels a conversion still running when the DAO emits a newer list, so only
        // the newest table state reaches collectors.
        return inventorySceneDao.getAllInventoryScenes().mapLatest { entities ->
            try {
                // The list succeeds or fails as a whole: if one entity throws in its helper, the
                // other entities from that emission are dropped too. Only the scene part of each
                // joined row is passed on.
                Result.Success(
                    entities.map { sceneWithEffects ->
                        buildSceneWithEffects(
                            sceneWithEffects.scene
                        )
                    }
                )
            } catch (e: Exception) {
                logger.e(
                    "RoomInventoryDataSourceImpl",
                    "Failed to process inventory scenes from database",
                    e
                )
                // The flow stays active after this error value, so the next database change can
                // emit Success again.
                Result.Error(DataError.Database.UNKNOWN)
            }
        }.catch { e ->
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to get inventory scenes from database",
                e
            )
            // The flow completes after this value, because catch cannot resume upstream, so a
            // collector must call the getter again to keep observing.
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }

    override fun getInventoryAmbienceSoundEffects(): Flow<Result<List<InventoryAmbienceSoundEffect>, DataError>> {
        return inventorySceneDao.getAllInventoryAmbienceEffects().mapLatest { entities ->
            try {
                // An empty table emits Success with an empty list, not an error.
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
            // Each getter logs under its own message, but all four use the same error codes:
            // UNKNOWN for conversion failures and READ_FAILED for read failures.
            emit(Result.Error(DataError.Database.READ_FAILED))
        }
    }
}
