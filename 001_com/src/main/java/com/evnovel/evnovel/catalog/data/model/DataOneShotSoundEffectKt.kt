/*
 * Converts a serialized one-shot sound effect into its domain model, copying most fields
 * unchanged.
 */
package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal fun DataOneShotSoundEffect.toDomainOneShotSoundEffect(
    category: SoundEffectCategory,
): OneShotSoundEffect =
    OneShotSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = category,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        tapEvent = tapEvent,
        iconUrl = iconUrl,
        tapDurationSeconds = tapDurationSeconds,
        soundbankIdsBySceneId =
            soundbanksBySceneId.mapValues { (_, soundbankRefs) ->
                soundbankRefs.map { it.id }
            },
        credits = credits.map { it.toDomainCredit() },
    )
