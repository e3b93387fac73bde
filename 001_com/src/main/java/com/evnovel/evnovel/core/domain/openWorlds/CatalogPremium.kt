package com.evnovel.evnovel.core.domain.openWorlds

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId

/**
 * Per-id premium flags published by the asset catalogs, one [CatalogKindPremium] per kind.
 *
 * Ids present in a kind's flags resolve to an [CatalogOffer.Offered]; when a kind's flags are
 * unknown, [isScenePremium] and the other checks defer to the model's own isPremium.
 */
data class CatalogPremium(
    val scenes: CatalogKindPremium<SceneId> = CatalogKindPremium.unknown(),
    val ambiences: CatalogKindPremium<AmbienceId> = CatalogKindPremium.unknown(),
    val oneShots: CatalogKindPremium<OneShotId> = CatalogKindPremium.unknown(),
) {
    /** Whether a scene is premium. See [resolveIsPremium] for how the catalog and inventory flags combine. */
    fun isScenePremium(id: SceneId, inventoryIsPremium: Boolean?): Boolean =
        resolveIsPremium(scenes.offer(id).catalogIsPremium, inventoryIsPremium)

    /** Whether an ambience is premium. See [resolveIsPremium] for how the catalog and inventory flags combine. */
    fun isAmbiencePremium(id: AmbienceId, inventoryIsPremium: Boolean?): Boolean =
        resolveIsPremium(ambiences.offer(id).catalogIsPremium, inventoryIsPremium)

    /** Whether a one-shot is premium. See [resolveIsPremium] for how the catalog and inventory flags combine. */
    fun isOneShotPremium(id: OneShotId, inventoryIsPremium: Boolean?): Boolean =
        resolveIsPremium(oneShots.offer(id).catalogIsPremium, inventoryIsPremium)

    /**
     * Because these are data classes, any CatalogPremium built from all defaults equals Unknown.
     * For every check, a NotOffered id also has no catalog flag, so it falls back to the inventory
     * flag, and to false when that is null.
     */
    companion object {
        /** All kinds unknown; every check falls back to the inventory flag. */
        val Unknown = CatalogPremium()
    }
}
