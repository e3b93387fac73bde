/*
 * Deserializes an ambience sound effect record and maps it to the domain model. The caller must
 * resolve the SoundEffectCategory first and pass it in, because the mapper never reads categoryId.
 * Soundbank refs are cut down to their ids under each scene key, and each credit is converted in
 * turn.
 */
package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "category" fills categoryId. No property has a default, so a record missing any
 * field fails to decode.
 */
@Serializable
data class DataAmbienceSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val name: Map<String, String>,
    @SerialName("category")
    val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val level1SetEvent: String,
    val level2SetEvent: String,
    val level3SetEvent: String,
    val iconUrl: String,
    val soundbanksBySceneId: Map<String, List<DataSoundBankRef>>,
    val credits: List<DataCredit>,
)

/**
 * A scene holding two soundbank refs, for example, maps to a list of just those two ids under the
 * same scene key.
 */
fun DataAmbienceSoundEffect.toDomainAmbienceSoundEffect(soundEffectCategory: SoundEffectCategory): AmbienceSoundEffect {
    return AmbienceSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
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
        soundbankIdsBySceneId = soundbanksBySceneId.mapValues { (_, value) -> value.map { it.id } },
        credits = credits.map { it.toDomainCredit() },
    )
}
