@file:JvmName("LibraryOneShotSoundEffectKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

/**
 * Mirrors the ambience mapper. Since the constructor has no defaults, any new field fails
 * compilation here until it is mapped.
 */
fun InventoryOneShotSoundEffect.toLibraryOneShotSoundEffect(): LibraryOneShotSoundEffect =
    LibraryOneShotSoundEffect(
        id = this.id,
        version = this.version,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        soundEffectCategory = this.soundEffectCategory,
        name = this.name,
        tags = this.tags,
        searchTerms = this.searchTerms,
        sortOrder = this.sortOrder,
        iconUrl = this.iconUrl
    )
