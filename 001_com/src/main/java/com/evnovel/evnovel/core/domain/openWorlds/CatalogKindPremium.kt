package com.evnovel.evnovel.core.domain.openWorlds

/**
 * Premium flag availability of one catalog kind (e.g. all scenes).
 *
 * A null flag map means the catalog's premium metadata is unknown.
 */
data class CatalogKindPremium<K>(
    private val flags: Map<K, Boolean>?,
) {
    /** False when no catalog flags are available; callers should fall back to per-model flags. */
    val isKnown: Boolean get() = flags != null

    /** Resolved catalog offer for a model in this catalog kind. */
    fun offer(id: K): CatalogOffer {
        // A null here covers both a missing flag map and an id absent from it. The when below
        // checks flags again to tell these apart.
        val isPremium = flags?.get(id)
        return when {
            // Catalog flags missing; defer to per-model isPremium.
            isPremium == null && flags == null -> CatalogOffer.Unknown

            // Catalog flags present but this id isn't offered in the catalog.
            isPremium == null -> CatalogOffer.NotOffered

            // Catalog flags present and offered.
            else -> CatalogOffer.Offered(isPremium)
        }
    }

    companion object {
        /**
         * This is a function rather than a shared value, so each call site gets its own key type
         * K.
         */
        fun <K> unknown(): CatalogKindPremium<K> = CatalogKindPremium(null)
    }
}
