/*
 * Declares the read-only fields every editable sound effect exposes, on top of whatever
 * ICouldBeFree requires.
 */
package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.filters.ICouldBeFree

interface EditableSoundEffect : ICouldBeFree {
    val id: String
    val name: Map<String, String>
    val sortOrder: Long
    val iconUrl: String
    val soundEffectCategory: SoundEffectCategory
}
