/*
 * Pairs one sound effect category with the library one-shot effects grouped under it for
 * presentation.
 */
package com.evnovel.evnovel.library.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

data class LibraryOneShotGroup(
    val category: SoundEffectCategory,
    val oneShots: List<LibraryOneShotSoundEffect>,
)
