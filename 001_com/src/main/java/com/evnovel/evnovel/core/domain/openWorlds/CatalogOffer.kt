package com.evnovel.evnovel.core.domain.openWorlds

/** One id's resolved premium offer. See [CatalogKindPremium.offer] for which state maps to each case. */
sealed interface CatalogOffer {
    /** Catalog flags are missing; defer to the model's per-item isPremium. */
    data object Unknown : CatalogOffer

    /** Catalog flags are present but this id doesn't appear in the catalog. */
    data object NotOffered : CatalogOffer

    /** Catalog flags are present and carry this id's premium flag. */
    data class Offered(val isPremium: Boolean) : CatalogOffer
}
