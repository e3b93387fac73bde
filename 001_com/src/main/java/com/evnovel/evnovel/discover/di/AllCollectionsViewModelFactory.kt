/*
 * Builds an AllCollectionsViewModel for Koin, resolving its only dependency from the scope; the
 * ParametersHolder argument is ignored.
 */
package com.evnovel.evnovel.discover.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverCollectionsUseCase
import com.evnovel.evnovel.discover.presentation.allCollections.AllCollectionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AllCollectionsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Resolved by the variable's declared type; if the scope has no definition for it, Koin
        // throws here.
        val observeDiscoverCollections: ObserveDiscoverCollectionsUseCase = scope.get()

        return AllCollectionsViewModel(
            observeDiscoverCollections,
        )
    }
}
