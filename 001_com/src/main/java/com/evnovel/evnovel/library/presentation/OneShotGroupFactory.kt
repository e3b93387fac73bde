/*
 * Exposes the LibraryOneShotGroup constructor as a function object that takes a category and its
 * one-shot effects, for use as a plain two-argument function.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup

internal object OneShotGroupFactory : Function2<
    SoundEffectCategory,
    List<LibraryOneShotSoundEffect>,
    LibraryOneShotGroup
> by ::LibraryOneShotGroup
