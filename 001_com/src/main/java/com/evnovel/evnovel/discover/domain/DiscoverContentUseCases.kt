/*
 * Groups the discover screen's use cases into one value, so they can be injected and passed around
 * as a single dependency.
 */
package com.evnovel.evnovel.discover.domain

import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.discover.domain.useCase.GetFeaturedItemsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverCollectionsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverDataUseCase

/**
 * As a data class, two bundles holding equal use case instances compare equal.
 */
data class DiscoverContentUseCases(
    val observeDiscoverData: ObserveDiscoverDataUseCase,
    val getFeaturedItems: GetFeaturedItemsUseCase,
    val observeDiscoverCollections: ObserveDiscoverCollectionsUseCase,
    val observeUnreadAnnouncementsCount: ObserveUnreadAnnouncementsCountUseCase
)
