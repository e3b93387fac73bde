/*
 * Converts a serialized sound-effect category into the domain SoundEffectCategory, passing its
 * three fields across as is.
 */
package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

internal fun DataSoundEffectCategory.toDomainSoundEffectCategory() =
    SoundEffectCategory(
        id = id,
        sortOrder = sortOrder,
        displayName = displayName
    )
