package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryCrossRefs
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryEntity
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.logging.ILogger

class RoomInventoryOfflineDataSourceImpl(
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val logger: ILogger,
) : IInventoryOfflineDataSource {

    /**
     * A failure in either read or in mapping yields Error(UNKNOWN), never a partial list.
     */
    override suspend fun getOneShotSoundEffects(): Result<List<InventoryOneShotSoundEffect>, DataError> {
        return try {
            // Categories are read once per call and matched in memory, so each effect costs a list
            // scan rather than another query.
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            val oneShotSoundEffects = inventoryOneShotSoundEffectDao.getAll()

            val results = oneShotSoundEffects.map { effect ->
                val category = findCategory(soundEffectCategories, effect)
                effect.toDomain(
                    category ?: SoundEffectCategory.DEFAULT,
                )
            }

            Result.Success(results)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one shot sound effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<InventoryOneShotSoundEffect>, DataError> {
        return try {
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            val oneShotSoundEffects = inventoryOneShotSoundEffectDao.getAllByIds(ids)

            val results = oneShotSoundEffects.map { effect ->
                val category = findCategory(soundEffectCategories, effect)
                effect.toDomain(
                    category ?: SoundEffectCategory.DEFAULT,
                )
            }

            Result.Success(results)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one shot sound effects by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun upsertOneShotEffects(
        catalogOneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>,
    ): Result<Unit, DataError> {
        return try {
            val catalogOneShotEntities = catalogOneShotEffects.map { it.toInventoryEntity() }
            // One effect can yield several cross-ref rows, hence flatMap; the entity list stays
            // one row per effect.
            val catalogOneShotCrossRefs = catalogOneShotEffects.flatMap { it.toInventoryCrossRefs() }

            val soundBankEntities = soundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRef = soundBanks.flatMap { it.toInventoryCrossRefs() }

            val mediaEntities = media.map { it.toInventoryEntity() }

            // Effects, sound banks, their cross-refs and media all go to the DAO in a single call;
            // any exception it throws is logged and reported as Error(UNKNOWN).
            inventoryOneShotSoundEffectDao.upsert(
                catalogOneShotEffects = catalogOneShotEntities,
                catalogOneShotCrossRefs = catalogOneShotCrossRefs,
                soundBanks = soundBankEntities,
                soundBankCrossRefs = soundBankCrossRef,
                media = mediaEntities,
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to upsert one shot effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Returns null when no category row matches the effect's categoryId; callers then substitute
     * SoundEffectCategory.DEFAULT, so the effect is kept, not dropped.
     */
    private fun findCategory(
        soundEffectCategories: List<SoundEffectCategoryEntity>,
        effect: InventoryOneShotSoundEffectWithScenesToSoundBanks
    ) = soundEffectCategories
        .find { it.id == effect.soundEffect.categoryId }
        ?.toDomain()

    private companion object {
        private const val TAG = "RoomInventoryDataSourceImpl"
    }
}
