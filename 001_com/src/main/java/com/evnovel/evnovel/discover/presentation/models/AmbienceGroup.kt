/*
 * Holds a sound-effect category together with a list of discover ambience sound effects, compared
 * by value.
 */
package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect

data class AmbienceGroup(
    val category: SoundEffectCategory,
    val ambiences: List<DiscoverAmbienceSoundEffect>,
)
