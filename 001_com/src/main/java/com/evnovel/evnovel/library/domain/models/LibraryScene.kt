package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.core.domain.filters.ICouldBeFree

/**
 * A scene installed in the library, with the effects configured for it.
 */
data class LibraryScene(
    val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    val sceneCollection: LibrarySceneCollection,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val configuredAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    val configuredOneShotEffects: List<LibraryOneShotSoundEffect>,
    val sortOrder: Long,
    val sceneImageUrl: String,
) : ICouldBeFree
