@file:JvmName("CatalogPremiumKt")

package com.evnovel.evnovel.core.domain.openWorlds

/** The catalog's premium flag when it asserts one; null when the catalog is silent about this id. */
val CatalogOffer.catalogIsPremium: Boolean?
    get() = (this as? CatalogOffer.Offered)?.isPremium
