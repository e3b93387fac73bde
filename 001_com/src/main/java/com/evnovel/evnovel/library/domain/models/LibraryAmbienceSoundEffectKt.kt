@file:JvmName("LibraryAmbienceSoundEffectKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect

/**
 * Field-for-field copy; name, tags and searchTerms reuse the inventory object's map and list
 * instances instead of copying them.
 */
fun InventoryAmbienceSoundEffect.toLibraryAmbienceSoundEffect(): LibraryAmbienceSoundEffect =
    LibraryAmbienceSoundEffect(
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
