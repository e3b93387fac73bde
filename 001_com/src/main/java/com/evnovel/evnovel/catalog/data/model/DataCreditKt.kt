@file:JvmName("DataCreditKt")

package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.Credit

/**
 * Converts a serialized credit into the domain credit representation.
 */
fun DataCredit.toDomainCredit(): Credit =
    Credit(
        name = name,
        imageUrl = imageUrl,
        sortOrder = sortOrder,
        roles = roles,
    )
