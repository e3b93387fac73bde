/*
 * Holds a sound-effect category together with a list of discover one-shot sound effects, compared
 * by value.
 */
package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

data class OneShotGroup(
    val category: SoundEffectCategory,
    val oneShots: List<DiscoverOneShotSoundEffect>,
)
