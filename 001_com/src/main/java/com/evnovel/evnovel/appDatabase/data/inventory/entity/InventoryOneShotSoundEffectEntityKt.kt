@file:JvmName("InventoryOneShotSoundEffectMapperKt")

package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

/**
 * Refs are grouped by sceneId, and refs with a null soundBank are dropped. For example, (s1,b1),
 * (s1,b2) and (s2,null) give {s1:[b1,b2], s2:[]}.
 */
fun InventoryOneShotSoundEffectWithScenesToSoundBanks.toDomain(
    soundEffectCategory: SoundEffectCategory
) = InventoryOneShotSoundEffect(
    id = soundEffect.id,
    version = soundEffect.version,
    lastModified = soundEffect.lastModified,
    isPremium = soundEffect.isPremium,
    soundEffectCategory = soundEffectCategory,
    name = soundEffect.name,
    tags = soundEffect.tags,
    searchTerms = soundEffect.searchTerms,
    sortOrder = soundEffect.sortOrder,
    tapEvent = soundEffect.tapEvent,
    iconUrl = soundEffect.iconUrl,
    tapDurationSeconds = soundEffect.tapDurationSeconds,
    soundbankIdsBySceneId = inventorySceneSoundBankRefs.groupBy { sceneWithBanks ->
        sceneWithBanks.crossRef.sceneId
    }.mapValues { entry ->
        entry.value.mapNotNull { ref -> ref.soundBank?.id }
    },
)

/**
 * The soundbank map is left out of this row.
 */
fun InventoryOneShotSoundEffect.toInventoryEntity() = InventoryOneShotSoundEffectEntity(
    id = id,
    version = version,
    name = name,
    lastModified = lastModified,
    isPremium = isPremium,
    categoryId = soundEffectCategory.id,
    tags = tags,
    searchTerms = searchTerms,
    sortOrder = sortOrder,
    tapEvent = tapEvent,
    iconUrl = iconUrl,
    tapDurationSeconds = tapDurationSeconds
)

fun InventoryOneShotSoundEffect.toInventoryCrossRefs() =
    soundbankIdsBySceneId.flatMap { (sceneId, soundbankIds) ->
        soundbankIds.map { soundbankId ->
            InventorySoundBankBySceneAndOneShotEffectCrossRef(
                oneShotSoundEffectEntityId = id,
                sceneId = sceneId,
                soundBankEntityId = soundbankId
            )
        }
    }
