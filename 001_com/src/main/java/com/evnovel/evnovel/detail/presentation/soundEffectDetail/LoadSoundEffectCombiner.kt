package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

/** Combines the ambience and one-shot values into an `(ambience, oneShot)` pair. */
internal object LoadSoundEffectCombiner {
    /**
     * Both values pass through unchanged, nulls included; the collector decides which one wins.
     */
    suspend operator fun invoke(
        ambience: DiscoverAmbienceSoundEffect?,
        oneShot: DiscoverOneShotSoundEffect?,
    ): Pair<DiscoverAmbienceSoundEffect?, DiscoverOneShotSoundEffect?> = ambience to oneShot
}
