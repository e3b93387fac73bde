package com.evnovel.evnovel.discover.domain.useCase

import com.evnovel.evnovel.discover.domain.FeaturedPopularityRanking
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.FeaturedItem

/**
 * The featured carousel: the catalog's featured scenes by featuredSortOrder, ties broken by
 * popularity rank. Without a subscription, free scenes come before premium ones.
 */
class GetFeaturedItemsUseCase {
    operator fun invoke(
        hasValidSubscription: Boolean,
        allScenes: List<DiscoverScene>,
    ): List<FeaturedItem> = allScenes
        .filter { it.isFeatured }
        .sortedWith(
            compareBy<DiscoverScene>(
                { !hasValidSubscription && it.isPremium },
                { it.featuredSortOrder ?: Long.MAX_VALUE },
                { FeaturedPopularityRanking.rankOf(it.id) },
            )
        )
        .map { scene ->
            FeaturedItem(
                id = scene.id,
                name = scene.name,
                description = scene.description,
                imageUrl = scene.sceneImageUrl,
                featureTags = scene.featureTags,
            )
        }
}
