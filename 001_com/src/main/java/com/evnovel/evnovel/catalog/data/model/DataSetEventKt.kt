/*
 * Copies a set event record field by field into the domain SetEvent. Scene conversion applies this
 * to each of a scene's events.
 */
@file:JvmName("DataSetEventKt")

package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.SetEvent

fun DataSetEvent.toDomain(): SetEvent =
    SetEvent(
        id = this.id,
        displayName = this.displayName,
        isDefault = this.isDefault,
    )
