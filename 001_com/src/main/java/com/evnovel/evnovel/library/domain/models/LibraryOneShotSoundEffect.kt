package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

/**
 * A one-shot effect installed in the library.
 */
data class LibraryOneShotSoundEffect(
    override val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    override val soundEffectCategory: SoundEffectCategory,
    override val name: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    override val sortOrder: Long,
    override val iconUrl: String,
) : EditableSoundEffect
