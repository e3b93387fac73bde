/*
 * Copies all five fields unchanged between the Room row and the domain Media model in both
 * directions, and JvmName fixes the Java-facing class name as MediaEntityKt.
 */
@file:JvmName("MediaEntityKt")

package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.catalog.domain.models.Media

fun MediaEntity.toDomain(): Media {
    return Media(
        id = this.id,
        version = this.version,
        hash = this.hash,
        path = this.path,
        sizeBytes = this.sizeBytes
    )
}

fun Media.toEntity(): MediaEntity {
    return MediaEntity(
        id = this.id,
        version = this.version,
        hash = this.hash,
        path = this.path,
        sizeBytes = this.sizeBytes
    )
}
