/*
 * Turns inventory one-shot sound effects into library ones by copying each field one for one. The
 * two overloads differ only in how isPremium is set. The JvmName annotation gives Java callers the
 * class name LibraryOneShotSoundEffectKt for these functions.
 */
@file:JvmName("LibraryOneShotSoundEffectKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.player.domain.models.OneShotId

/**
 * Keeps the inventory's own isPremium flag as it is.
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

/**
 * Visible only inside this module. isPremium is whatever catalogPremium.isOneShotPremium returns
 * when given the id wrapped as a OneShotId and the inventory's stored flag.
 */
internal fun InventoryOneShotSoundEffect.toLibraryOneShotSoundEffect(
    catalogPremium: CatalogPremium,
): LibraryOneShotSoundEffect = LibraryOneShotSoundEffect(
    id = id,
    version = version,
    lastModified = lastModified,
    isPremium = catalogPremium.isOneShotPremium(OneShotId(id), isPremium),
    soundEffectCategory = soundEffectCategory,
    name = name,
    tags = tags,
    searchTerms = searchTerms,
    sortOrder = sortOrder,
    iconUrl = iconUrl,
)
