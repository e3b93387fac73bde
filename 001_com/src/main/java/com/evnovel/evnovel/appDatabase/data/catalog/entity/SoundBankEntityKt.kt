@file:JvmName("SoundBankEntityKt")

package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.catalog.domain.models.SoundBank

/**
 * Keeps only the media ids, in the order of the loaded media list.
 */
fun SoundBankWithMedia.toDomain() = SoundBank(
    id = soundBank.id,
    version = soundBank.version,
    hash = soundBank.hash,
    name = soundBank.name,
    path = soundBank.path,
    sizeBytes = soundBank.sizeBytes,
    mediaIds = media.map { it.id }
)

fun SoundBank.toEntity() = SoundBankEntity(
    id = id,
    version = version,
    hash = hash,
    name = name,
    path = path,
    sizeBytes = sizeBytes
)

/**
 * Gives one join row per media id, so an empty list gives none.
 */
fun SoundBank.toCrossRefs(): List<SoundBankMediaCrossRef> =
    mediaIds.map { SoundBankMediaCrossRef(soundBankId = id, mediaId = it) }
