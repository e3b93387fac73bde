/*
 * Reports as a Boolean flow whether the update dialog was dismissed for the catalog version that
 * is current now.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveIsUpdateDialogDismissedUseCase(
    private val updateDialogStatusHolder: UpdateDialogStatusHolder,
    private val observeCatalogVersionUseCase: ObserveCatalogVersionUseCase
) {
    operator fun invoke(): Flow<Boolean> {
        // combine emits only after both sources have emitted once, then on every change of either.
        // For example, a dismissed version of 5 with a catalog version of 5 gives true, and when
        // the catalog moves to 6 the result turns false. distinctUntilChanged drops repeated equal
        // results.
        return combine(
            updateDialogStatusHolder.dismissedCatalogVersion,
            observeCatalogVersionUseCase()
        ) { dismissedVersion, catalogVersion ->
            dismissedVersion == catalogVersion
        }.distinctUntilChanged()
    }
}
