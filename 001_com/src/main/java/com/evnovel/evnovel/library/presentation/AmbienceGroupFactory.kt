/*
 * Exposes the LibraryAmbienceGroup constructor as a function object that takes a category and its
 * ambience effects, so it can be passed as a plain two-argument function.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup

internal object AmbienceGroupFactory : Function2<
    SoundEffectCategory,
    List<LibraryAmbienceSoundEffect>,
    LibraryAmbienceGroup
> by ::LibraryAmbienceGroup
