/*
 * Pairs one sound effect category with the library ambience effects grouped under it for
 * presentation.
 */
package com.evnovel.evnovel.library.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

data class LibraryAmbienceGroup(
    val category: SoundEffectCategory,
    val ambiences: List<LibraryAmbienceSoundEffect>,
)
