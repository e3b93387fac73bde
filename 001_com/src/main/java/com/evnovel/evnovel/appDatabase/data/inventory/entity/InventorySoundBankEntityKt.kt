/*
 * Converts sound banks between Room rows and the domain model. A loaded bank with its media
 * becomes a domain object that keeps only the media IDs. Going back, a domain object splits into
 * one bank row plus one join row per media ID.
 */
@file:JvmName("InventorySoundBankEntityKt")

package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank

fun InventorySoundBankWithMedia.toDomain(): InventorySoundBank = InventorySoundBank(
    id = soundBank.id,
    version = soundBank.version,
    hash = soundBank.hash,
    name = soundBank.name,
    path = soundBank.path,
    mediaIds = media.map { it.id },
)

fun InventorySoundBank.toInventoryEntity(): InventorySoundBankEntity = InventorySoundBankEntity(
    id = id,
    version = version,
    hash = hash,
    name = name,
    path = path,
)

/**
 * Two media IDs give two join rows that share this bank's id; an empty list gives none.
 */
fun InventorySoundBank.toInventoryCrossRefs(): List<InventorySoundBankMediaCrossRef> =
    mediaIds.map { mediaId ->
        InventorySoundBankMediaCrossRef(
            soundBankId = id,
            mediaId = mediaId,
        )
    }
