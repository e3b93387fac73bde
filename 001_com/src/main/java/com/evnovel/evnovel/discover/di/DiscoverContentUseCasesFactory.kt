/*
 * Assembles the DiscoverContentUseCases bundle from four use cases resolved from the Koin scope,
 * so DiscoverViewModelFactory can request one object instead of four; resolution parameters are
 * ignored.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.discover.domain.DiscoverContentUseCases
import com.evnovel.evnovel.discover.domain.useCase.GetFeaturedItemsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverCollectionsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared to return Any, so the bundle's concrete type appears only at runtime, not in this
 * signature.
 */
class DiscoverContentUseCasesFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val observeDiscoverData: ObserveDiscoverDataUseCase = scope.get()
        val getFeaturedItems: GetFeaturedItemsUseCase = scope.get()
        val observeDiscoverCollections: ObserveDiscoverCollectionsUseCase = scope.get()
        val observeUnreadAnnouncementsCount: ObserveUnreadAnnouncementsCountUseCase = scope.get()

        // Arguments are positional and must follow the constructor's parameter order.
        return DiscoverContentUseCases(
            observeDiscoverData,
            getFeaturedItems,
            observeDiscoverCollections,
            observeUnreadAnnouncementsCount,
        )
    }
}
