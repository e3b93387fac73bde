/*
 * Builds an AmbienceGroup from a category and its ambience sound effects, and fits anywhere a
 * (category, list) -> group function is expected.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup

private object AmbienceGroupFactory : (SoundEffectCategory, List<DiscoverAmbienceSoundEffect>) -> AmbienceGroup {
    /**
     * Passes the list through as ambiences without filtering or sorting it.
     */
    override fun invoke(category: SoundEffectCategory, soundEffects: List<DiscoverAmbienceSoundEffect>) = AmbienceGroup(
        category = category,
        ambiences = soundEffects,
    )
}
