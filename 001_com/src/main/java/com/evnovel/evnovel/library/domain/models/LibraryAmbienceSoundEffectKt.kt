/*
 * Turns inventory ambience sound effects into library ones by copying each field one for one. The
 * two overloads differ only in how isPremium is set. The JvmName annotation gives Java callers the
 * class name LibraryAmbienceSoundEffectKt for these functions.
 */
@file:JvmName("LibraryAmbienceSoundEffectKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.player.domain.models.AmbienceId

/**
 * Keeps the inventory's own isPremium flag as it is.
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

/**
 * Visible only inside this module. isPremium is whatever catalogPremium.isAmbiencePremium returns
 * when given the id wrapped as an AmbienceId and the inventory's stored flag.
 */
internal fun InventoryAmbienceSoundEffect.toLibraryAmbienceSoundEffect(
    catalogPremium: CatalogPremium,
): LibraryAmbienceSoundEffect = LibraryAmbienceSoundEffect(
    id = id,
    version = version,
    lastModified = lastModified,
    isPremium = catalogPremium.isAmbiencePremium(AmbienceId(id), isPremium),
    soundEffectCategory = soundEffectCategory,
    name = name,
    tags = tags,
    searchTerms = searchTerms,
    sortOrder = sortOrder,
    iconUrl = iconUrl,
)
