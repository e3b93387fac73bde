package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryCrossRefs
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryEntity
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.logging.ILogger

/**
 * Maps inventory models to database entities and writes or deletes
 * scenes and their related effects, sound banks and media.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val inventorySceneDao: InventorySceneDao,
    private val logger: ILogger
) : IInventoryOfflineDataSource {

    override suspend fun upsertScenesAndEffects(
        scenes: List<InventoryScene>,
        ambienceEffects: List<InventoryAmbienceSoundEffect>,
        oneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError> {
        return try {
            // Every list is mapped before the DAO is called, so an exception while mapping returns
            // an error without any write being attempted.
            val sceneEntities = scenes.map { it.toInventoryEntity() }
            // flatMap because each scene yields zero or more cross refs; a scene with no links
            // adds none.
            val sceneCrossRefs = scenes.flatMap { scene -> scene.toInventoryCrossRefs() }
            val ambienceEffectEntities = ambienceEffects
                .map { ambienceEffect ->
                    ambienceEffect.toInventoryEntity()
                }
            val ambienceEffectCrossRefs = ambienceEffects
                .flatMap { effect ->
                    effect.toInventoryCrossRefs()
                }
            val oneShotSoundEffectEntities = oneShotEffects
                .map { oneShotSoundEffect ->
                    oneShotSoundEffect.toInventoryEntity()
                }
            val oneShotEffectCrossRefs = oneShotEffects
                .flatMap { effect ->
                    effect.toInventoryCrossRefs()
                }
            val soundBankEntities = soundBanks
                .map { soundBank ->
                    soundBank.toInventoryEntity()
                }
            // Sound bank cross refs are passed as soundBankMediaCrossRefs, because they link each
            // bank to its media.
            val soundBankCrossRefs = soundBanks
                .flatMap { soundBank ->
                    soundBank.toInventoryCrossRefs()
                }
            // Media has no cross refs of its own; its links come only from the sound banks above.
            val mediaEntities = media
                .map { mediaBank ->
                    mediaBank.toInventoryEntity()
                }
            // Empty input lists still reach the DAO as empty lists and end in Success.
            inventorySceneDao.upsertScenesAndEffects(
                sceneEntities = sceneEntities,
                sceneSoundBankCrossRefs = sceneCrossRefs,
                ambienceEffectEntities = ambienceEffectEntities,
                ambienceEffectSoundBankCrossRefs = ambienceEffectCrossRefs,
                oneShotEffectEntities = oneShotSoundEffectEntities,
                oneShotEffectSoundBankCrossRefs = oneShotEffectCrossRefs,
                soundBankEntities = soundBankEntities,
                soundBankMediaCrossRefs = soundBankCrossRefs,
                mediaEntities = mediaEntities
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            // Any exception, whether from mapping or from the DAO, collapses to
            // DataError.Database.UNKNOWN; the real cause is kept only in this log entry.
            logger.e("RoomInventoryDataSourceImpl", "Failed to upsert scenes and effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override suspend fun deleteScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            inventorySceneDao.delete(
                sceneIds = sceneIds,
                soundBankIds = soundBankIds,
                mediaIds = mediaIds
            )
            // Success here means only that the DAO call returned without throwing.
            Result.Success(Unit)
        } catch (e: Exception) {

            logger.e("RoomInventoryDataSourceImpl", "Failed to delete scenes", e)

            Result.Error(DataError.Database.UNKNOWN)
        }
    }

}
