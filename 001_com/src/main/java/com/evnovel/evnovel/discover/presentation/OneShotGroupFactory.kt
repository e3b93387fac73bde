/*
 * Builds a OneShotGroup from a category and its one-shot sound effects, and fits any (category,
 * list) -> group parameter.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.presentation.models.OneShotGroup

private object OneShotGroupFactory : (SoundEffectCategory, List<DiscoverOneShotSoundEffect>) -> OneShotGroup {
    /**
     * The list becomes oneShots exactly as given, with no filtering or ordering.
     */
    override fun invoke(
        category: SoundEffectCategory,
        soundEffects: List<DiscoverOneShotSoundEffect>,
    ) = OneShotGroup(
        category = category,
        oneShots = soundEffects,
    )
}
