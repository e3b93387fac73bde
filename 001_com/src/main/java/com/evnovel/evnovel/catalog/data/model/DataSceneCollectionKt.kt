/*
 * Maps a serialized scene collection to its domain form, copying id, sort order and display names
 * unchanged.
 */
package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.SceneCollection

internal fun DataSceneCollection.toDomainSceneCollection(): SceneCollection =
    SceneCollection(
        id = id,
        sortOrder = sortOrder,
        displayName = displayName,
    )
