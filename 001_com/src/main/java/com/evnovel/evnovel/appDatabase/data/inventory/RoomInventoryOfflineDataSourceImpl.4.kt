package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * Exposes the ambience sound effects as a flow and fetches them once,
 * joining each one with its sound effect category.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val logger: ILogger,
) : IInventoryOfflineDataSource {

    private companion object {
        private const val TAG = "RoomInventoryDataSourceImpl"
    }

    override fun getAmbienceSoundEffectsFlow(): Flow<List<InventoryAmbienceSoundEffect>> {
        val soundEffectCategoriesFlow: Flow<List<SoundEffectCategoryEntity>> =
            soundEffectCategoryDao.getAllAsFlow()
        val soundEffectsFlow: Flow<List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>> =
            inventoryAmbienceSoundEffectDao.getAllAsFlow()
        // combine waits until both DAO flows have emitted once, then rebuilds the whole list
        // whenever either one changes.
        return soundEffectCategoriesFlow.combine(soundEffectsFlow) { categories, sounds ->
            sounds.map { entity ->
                val category = categories.firstOrNull { it.id == entity.soundEffect.categoryId }
                    ?.toDomain() ?: SoundEffectCategory.DEFAULT
                entity.toDomain(category)
            }
        }.catch { e ->
            e.rethrowIfCancellation()
            logger.e(TAG, "Failed to get ambience sound effects flow", e)
            // After an upstream error this single empty list is emitted and the flow then
            // completes, so collectors get no further updates.
            emit(listOf())
        }
    }

    override suspend fun getAmbienceSoundEffects(): Result<List<InventoryAmbienceSoundEffect>, DataError> {
        try {
            val categories = soundEffectCategoryDao.getAll()
            val sounds = inventoryAmbienceSoundEffectDao.getAll()
            // A sound whose categoryId matches no category is still listed, with
            // SoundEffectCategory.DEFAULT. Each lookup scans the whole category list.
            val mappedSounds = sounds.map { sound ->
                val category =
                    categories.firstOrNull { category -> category.id == sound.soundEffect.categoryId }
                        ?.toDomain()
                        ?: SoundEffectCategory.DEFAULT
                sound.toDomain(category)
            }
            return Result.Success(mappedSounds)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get ambience sound effects flow", e)
            // Every failure maps to DataError.Database.UNKNOWN, and the cause is kept only in the
            // log.
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }
}
