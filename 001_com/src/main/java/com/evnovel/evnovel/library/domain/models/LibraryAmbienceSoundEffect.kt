package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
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

/**
 * An ambience effect installed in the library.
 */
data class LibraryAmbienceSoundEffect(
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
