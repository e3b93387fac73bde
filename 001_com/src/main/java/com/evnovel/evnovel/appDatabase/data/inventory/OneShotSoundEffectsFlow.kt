/*
 * Turns stored one-shot sound effects, with their scenes and sound banks, into domain models, and
 * pairs each one with the category whose id equals the effect's categoryId.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal suspend fun mapOneShotSoundEffects(
    soundEffectCategories: List<SoundEffectCategoryEntity>,
    oneShotSoundEffectWithScenesToSoundBanksList: List<InventoryOneShotSoundEffectWithScenesToSoundBanks>
) =
    oneShotSoundEffectWithScenesToSoundBanksList.map { oneShotEffectWithScenesToSoundBanks ->
        val category = soundEffectCategories.find { it.id == oneShotEffectWithScenesToSoundBanks.soundEffect.categoryId }
        val soundEffectCategory = category?.toDomain() ?: SoundEffectCategory.DEFAULT

        oneShotEffectWithScenesToSoundBanks.toDomain(soundEffectCategory)
    }
