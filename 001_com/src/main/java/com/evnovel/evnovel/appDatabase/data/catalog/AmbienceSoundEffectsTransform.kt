/*
 * Maps joined ambience sound effect rows to domain models, giving each row the category it points
 * to from a separately loaded category list. The output keeps the input's order and size, and an
 * empty row list yields an empty result.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal class AmbienceSoundEffectsTransform :
    suspend (List<SoundEffectCategoryEntity>, List<AmbienceSoundEffectWithScenesToSoundBanks>) -> List<AmbienceSoundEffect> {

    override suspend fun invoke(
        soundEffectCategories: List<SoundEffectCategoryEntity>,
        ambienceSoundEffectWithScenesToSoundBanksList: List<AmbienceSoundEffectWithScenesToSoundBanks>,
    ): List<AmbienceSoundEffect> {
        return ambienceSoundEffectWithScenesToSoundBanksList.map { entity ->
            try {
                // This is a linear search for each row, and on duplicate ids the first match wins;
                // a categoryId that matches nothing, such as 7 when only ids 1 and 2 exist, falls
                // back to SoundEffectCategory.DEFAULT rather than failing.
                val soundEffectCategory = soundEffectCategories.find {
                    it.id == entity.soundEffect.categoryId
                }?.toDomain() ?: SoundEffectCategory.DEFAULT

                entity.toDomain(soundEffectCategory)
            } catch (e: Exception) {
                throw RoomCatalogDataSourceImpl.InvalidDataException(
                    "Invalid data while mapping ambience sound effects", e
                )
            }
        }
    }
}
