/*
 * Groups search output by catalog type into three separate lists: scenes, ambience sound effects
 * and one-shot sound effects, each holding full catalog models rather than keys.
 */
package com.evnovel.evnovel.search.domain.model

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene

data class SearchResult(
    val scenes: List<Scene>,
    val ambienceEffects: List<AmbienceSoundEffect>,
    val oneShotEffects: List<OneShotSoundEffect>,
)
