package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder
import kotlinx.coroutines.flow.first

class SetIsUpdateDialogDismissedUseCase(
    private val updateDialogStatusHolder: UpdateDialogStatusHolder,
    private val observeCatalogVersionUseCase: ObserveCatalogVersionUseCase,
) {

    /**
     * @param dismissed True snapshots the current catalog version as the
     * dismissed one. False clears the dismissed catalog version.
     */
    suspend operator fun invoke(dismissed: Boolean) {
        val dismissedCatalogVersion = when {
            // first() takes one emission and stops collecting, so the stored value is a snapshot
            // and does not follow later catalog versions.
            dismissed -> observeCatalogVersionUseCase().first()
            else -> null
        }
        updateDialogStatusHolder.setDismissedCatalogVersion(dismissedCatalogVersion)
    }
}
