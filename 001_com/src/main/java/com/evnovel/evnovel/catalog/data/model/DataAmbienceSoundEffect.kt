package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

/**
 * The category comes from the caller, not from this object. Each scene's soundbank references are
 * reduced to their ids, keeping map keys and list order, and credits are converted one by one, so
 * empty maps or lists stay empty.
 */
fun DataAmbienceSoundEffect.toDomainAmbienceSoundEffect(soundEffectCategory: SoundEffectCategory): AmbienceSoundEffect {
    return AmbienceSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        premium = isPremium,
        category = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent =  stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        soundbanksBySceneId = soundbanksBySceneId.mapValues { (_, value) -> value.map { it.id } },
        credits = credits.map { it.toDomainCredit() },
    )
}
