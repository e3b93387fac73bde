package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryCrossRefs
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryEntity
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * Room-backed inventory source that turns database exceptions into DataError results instead of
 * throwing.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val logger: ILogger,
) : IInventoryOfflineDataSource {
    override suspend fun upsertAmbienceEffects(
        catalogAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError> {
        return try {
            // Mapping runs inside the try, so a mapping exception is also reported as
            // Database.UNKNOWN and the DAO is never called.
            val catalogAmbienceEntities = catalogAmbienceEffects.map { it.toInventoryEntity() }
            // flatMap is used because one effect can yield several cross-reference rows; an effect
            // with none adds nothing.
            val catalogAmbienceCrossRefs = catalogAmbienceEffects.flatMap { it.toInventoryCrossRefs() }
            val soundBankEntities = soundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRefs = soundBanks.flatMap { it.toInventoryCrossRefs() }
            val mediaEntities = media.map { it.toInventoryEntity() }
            // All five lists go to the DAO in a single call, even when some are empty.
            inventoryAmbienceSoundEffectDao.upsert(
                catalogAmbienceEntities,
                catalogAmbienceCrossRefs,
                soundBankEntities,
                soundBankCrossRefs,
                mediaEntities
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to upsert ambience effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun deleteAmbienceEffects(
        ambienceEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            inventoryAmbienceSoundEffectDao.delete(ambienceEffectIds, soundBankIds, mediaIds)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to delete ambience effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override fun getOneShotSoundEffectsFlow(): Flow<List<InventoryOneShotSoundEffect>> {
        val categoriesFlow = soundEffectCategoryDao.getAllAsFlow()
        val effectsFlow = inventoryOneShotSoundEffectDao.getAllAsFlow()
        // combine emits nothing until both the category and effect flows have emitted once, then
        // re-emits whenever either changes. After catch emits the empty list the flow completes,
        // so no later database changes reach the collector.
        return combine(
            categoriesFlow,
            effectsFlow,
            oneShotSoundEffectsCombiner(),
        ).catch { exception ->
            exception.rethrowIfCancellation()
            logger.e("RoomInventoryDataSourceImpl", "Failed to get one shot sound effects flow", exception)
            emit(emptyList())
        }
    }

}
