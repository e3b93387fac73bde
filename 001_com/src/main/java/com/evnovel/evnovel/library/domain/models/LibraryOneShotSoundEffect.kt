package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.player.domain.models.OneShotId

/**
 * The inventory's own isPremium is handed to catalogPremium with the wrapped id, and the returned
 * value replaces it.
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
