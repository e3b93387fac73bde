/*
 * Runs an announcements refresh through ConnectivityAwareRetry.runUntilSuccess. The call receives
 * a label, a predicate choosing which DataError values to retry, and the repository refresh call
 * itself.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.isTransient

class RefreshAnnouncementsUseCase(
    private val announcementsRepository: IAnnouncementsRepository,
    private val connectivityAwareRetry: ConnectivityAwareRetry,
) {
    /**
     * Returns Unit, so the refresh Result is never passed back. Callers only learn that
     * runUntilSuccess has returned.
     */
    suspend operator fun invoke() {
        connectivityAwareRetry.runUntilSuccess(
            "Announcements refresh",
            // Transient errors and unknown network errors are retried
            { it.isTransient() || it == DataError.Network.UNKNOWN },
            { announcementsRepository.refresh() }
        )
    }
}
