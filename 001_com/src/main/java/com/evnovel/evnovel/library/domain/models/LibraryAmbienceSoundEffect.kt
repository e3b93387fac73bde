package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.player.domain.models.AmbienceId

/**
 * The inventory's own isPremium is handed to catalogPremium with the wrapped id, and the returned
 * value replaces it.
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
