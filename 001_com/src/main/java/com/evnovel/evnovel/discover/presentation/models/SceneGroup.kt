/*
 * Holds a scene collection with a list of discover scenes, compared by value.
 */
package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverScene

data class SceneGroup(
    val collection: SceneCollection,
    val scenes: List<DiscoverScene>,
)
