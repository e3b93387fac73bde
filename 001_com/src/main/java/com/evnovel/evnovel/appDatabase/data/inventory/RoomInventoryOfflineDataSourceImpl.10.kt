package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.MediaReferences
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.logging.ILogger

/**
 * Every failure is logged and returned as DataError.Database.UNKNOWN, so callers cannot tell one
 * database failure from another.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val inventorySceneDao: InventorySceneDao,
    private val inventoryMediaDao: InventoryMediaDao,
    private val logger: ILogger
) : IInventoryOfflineDataSource {
    override suspend fun getMedia(): Result<List<InventoryMedia>, DataError> {
        return try {
            val mediaEntities = inventoryMediaDao.getAll()
            Result.Success(mediaEntities.map { it.toDomain() })
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get media", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getReferencesForMedia(mediaIds: List<String>): Result<List<MediaReferences>, DataError> {
        return try {
            val crossRefs = inventoryMediaDao.getCrossRefsByMediaId(mediaIds)

            // Media ids with no cross-refs get no entry at all, so the result can be shorter than
            // mediaIds. Each entry lists one bank id per cross-ref row, e.g. rows
            // (m1,b1),(m1,b2),(m2,b1) give m1→[b1,b2], m2→[b1].
            Result.Success(
                crossRefs
                    .groupBy { it.mediaId }
                    .map { (mediaId, refs) ->
                        MediaReferences(
                            mediaId = mediaId,
                            bankIds = refs.map { it.soundBankId }
                        )
                    }
            )
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get references for media", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getMedia(ids: List<String>): Result<List<InventoryMedia>, DataError> {
        return try {
            val getMediaResult = inventoryMediaDao.getById(ids)

            // Ids with no matching row are simply absent from the result, which is not reported as
            // an error.
            Result.Success(getMediaResult.map { it.toDomain() })
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get media by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun updateSceneConfiguration(sceneId: String, configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>, configuredOneShotEffects: List<InventoryOneShotSoundEffect>): Result<Unit, DataError> {
        return try {
            val ambienceEffectIds = configuredAmbienceEffects.map { it.id }
            val oneShotEffectIds = configuredOneShotEffects.map { it.id }

            // Only the ids of the effects reach the DAO, so any other field on the passed effects
            // is not stored here.
            inventorySceneDao.updateSceneConfiguration(
                sceneId = sceneId,
                configuredAmbienceIds = ambienceEffectIds,
                configuredOneShotIds = oneShotEffectIds
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to update scene configuration", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    private companion object
}
