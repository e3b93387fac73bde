package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.SoundBankReferences
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.logging.ILogger

// Room-backed inventory data source; failures are logged and reported as DataError.Database.UNKNOWN.
class RoomInventoryOfflineDataSourceImpl(
    private val inventorySceneDao: InventorySceneDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val inventorySoundBankDao: InventorySoundBankDao,
    private val logger: ILogger
) : IInventoryOfflineDataSource {

    override suspend fun deleteOneShotEffects(
        oneShotEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            // All three id lists go to the DAO in a single call. Any exception is logged and
            // reported as UNKNOWN rather than rethrown.
            inventoryOneShotSoundEffectDao.delete(oneShotEffectIds, soundBankIds, mediaIds)
            Result.Success(Unit)
        }
        catch (e: Exception) {
            logger.e(TAG, "Failed to delete one shot effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getReferencesForSoundBanks(soundBankIds: List<String>): Result<List<SoundBankReferences>, DataError> {
        return try {
            val referenceMap = inventorySoundBankDao.getReferencesForSoundBanks(soundBankIds)
            // One SoundBankReferences is built per key of the returned map, so a requested id with
            // no entry in the map gets no entry in the result. Only the ids of the referencing
            // scenes and effects are kept.
            val result = referenceMap.map { (soundBankId, references) ->
                SoundBankReferences(
                    soundBankId = soundBankId,
                    scenes = references.scenes.map { it.scene.id },
                    ambienceEffects = references.ambienceEffects.map { it.soundEffect.id },
                    oneShotEffects = references.oneShotEffects.map { it.soundEffect.id },
                )
            }
            Result.Success(result)
        }
        catch (e: Exception) {
            logger.e(TAG, "Failed to get references for soundbanks", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getSoundBanks(): Result<List<InventorySoundBank>, DataError> {
        try {
            val soundBanks = inventorySoundBankDao.getAll().map { it.toDomain() }
            return Result.Success(soundBanks)
        }
        catch (e: Exception)
        {
            logger.e(TAG, "Failed to get sound banks", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getSoundBanks(ids: List<String>): Result<List<InventorySoundBank>, DataError> {
        try {
            // Each result is mapped the same way as getAll, so the same rule applies: one failure
            // returns an error instead of part of the list.
            val soundBanks = inventorySoundBankDao.getById(ids).map { it.toDomain() }
            return Result.Success(soundBanks)
        }
        catch (e: Exception)
        {
            logger.e(TAG, "Failed to get sound banks by ids", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }
    companion object{
        /**
         * Log entries from this class appear under this tag.
         */
        const val TAG = "RoomInventoryDataSourceImpl"
    }
}
