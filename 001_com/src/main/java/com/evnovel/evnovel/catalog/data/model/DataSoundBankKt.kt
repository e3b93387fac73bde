/*
 * Converts a data-layer sound bank into the domain model, copying scalar fields unchanged.
 */
@file:JvmName("DataSoundBankKt")

package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.SoundBank

/**
 * Only each media entry's id is kept, in list order; empty media yields empty mediaIds.
 */
fun DataSoundBank.toDomainSoundBank(): SoundBank =
    SoundBank(
        id = id,
        version = version,
        hash = hash,
        name = name,
        path = path,
        sizeBytes = sizeBytes,
        mediaIds = media.map { it.id }
    )
