/*
 * Maps joined one-shot sound effect rows to domain models, attaching to each the category whose id
 * matches its categoryId. The result has one element for each row in the same order, and an empty
 * input gives an empty list.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal class OneShotSoundEffectsTransform :
    suspend (List<SoundEffectCategoryEntity>, List<OneShotSoundEffectWithScenesToSoundBanks>) -> List<OneShotSoundEffect> {

    override suspend fun invoke(
        soundEffectCategories: List<SoundEffectCategoryEntity>,
        oneShotSoundEffectWithScenesToSoundBanksList: List<OneShotSoundEffectWithScenesToSoundBanks>,
    ): List<OneShotSoundEffect> {
        return oneShotSoundEffectWithScenesToSoundBanksList.map { entity ->
            try {
                // The category list is scanned once for each row and the first matching id is
                // used; an unmatched id, for example 9 against categories 1 to 3, gets
                // SoundEffectCategory.DEFAULT instead of an error.
                val soundEffectCategory = soundEffectCategories.find {
                    it.id == entity.soundEffect.categoryId
                }?.toDomain() ?: SoundEffectCategory.DEFAULT

                entity.toDomain(soundEffectCategory)
            } catch (e: Exception) {
                // Any mapping exception is wrapped in InvalidDataException with the cause kept, so
                // one bad row fails the whole call with no partial output.
                throw RoomCatalogDataSourceImpl.InvalidDataException(
                    "Invalid data while mapping one-shot sound effects", e
                )
            }
        }
    }
}
