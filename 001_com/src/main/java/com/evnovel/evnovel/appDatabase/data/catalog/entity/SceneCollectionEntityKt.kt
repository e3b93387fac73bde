/*
 * Maps scene collections field by field between the Room row and the domain model, in both
 * directions.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.catalog.domain.models.SceneCollection

fun SceneCollectionEntity.toDomain(): SceneCollection =
    SceneCollection(id, sortOrder, displayName)

fun SceneCollection.toEntity(): SceneCollectionEntity =
    SceneCollectionEntity(id, sortOrder, displayName)
