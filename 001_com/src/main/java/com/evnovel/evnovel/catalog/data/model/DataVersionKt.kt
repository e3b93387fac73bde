/*
 * Maps a serialized DataVersion onto the domain Version, keeping major and minor unchanged.
 */
package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.core.domain.models.Version

internal fun DataVersion.toDomainVersion() =
    Version(
        major = major,
        minor = minor
    )
