/*
 * Converts credits both ways between the serializable record and the catalog domain model, copying
 * all four fields unchanged, so a round trip keeps the same field values.
 */
@file:JvmName("DatabaseCreditKt")

package com.evnovel.evnovel.appDatabase.data.model

import com.evnovel.evnovel.catalog.domain.models.Credit

fun DatabaseCredit.toCatalogDomain(): Credit {
    return Credit(
        name = name,
        imageUrl = imageUrl,
        sortOrder = sortOrder,
        roles = roles,
    )
}

/**
 * Inverse of toCatalogDomain above, with the same one-to-one field mapping.
 */
fun Credit.toDatabase(): DatabaseCredit {
    return DatabaseCredit(
        name = name,
        imageUrl = imageUrl,
        sortOrder = sortOrder,
        roles = roles,
    )
}
