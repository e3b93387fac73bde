/*
 * Turns stored ambience sound effects, each joined with its scenes and sound banks, into domain
 * models, and attaches to each one the sound effect category whose id matches the effect's
 * categoryId.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal suspend fun mapAmbienceSoundEffects(
    soundEffectCategories: List<SoundEffectCategoryEntity>,
    ambienceSoundEffectWithScenesToSoundBanksList: List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>
) =
    ambienceSoundEffectWithScenesToSoundBanksList.map { ambienceSoundEffectWithScenesToSoundBanks ->
        val category = soundEffectCategories.find { it.id == ambienceSoundEffectWithScenesToSoundBanks.soundEffect.categoryId }

        // An effect whose categoryId matches no entry in soundEffectCategories still gets mapped,
        // using SoundEffectCategory.DEFAULT, rather than being dropped.
        val soundEffectCategory = category?.toDomain() ?: SoundEffectCategory.DEFAULT

        ambienceSoundEffectWithScenesToSoundBanks.toDomain(soundEffectCategory)

    }
