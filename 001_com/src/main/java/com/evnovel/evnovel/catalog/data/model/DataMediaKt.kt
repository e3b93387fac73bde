@file:JvmName("DataMediaKt")

package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.Media

/**
 * Converts a serialized media descriptor into the domain media model.
 */
fun DataMedia.toDomainMedia(): Media =
    Media(
        id = id,
        version = version,
        hash = hash,
        path = path,
        sizeBytes = sizeBytes,
    )
