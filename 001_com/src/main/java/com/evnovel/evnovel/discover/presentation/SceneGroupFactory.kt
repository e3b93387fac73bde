/*
 * Builds a SceneGroup from a collection and its scenes, as a stateless singleton that works
 * wherever a two-argument function returning SceneGroup is expected.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.models.SceneGroup

internal object SceneGroupFactory : (SceneCollection, List<DiscoverScene>) -> SceneGroup {
    override fun invoke(collection: SceneCollection, scenes: List<DiscoverScene>): SceneGroup =
        SceneGroup(
            collection,
            scenes
        )
}
