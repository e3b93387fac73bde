/*
 * Saves the All Playlists sort by reading the stored order, then writing the new one and logging
 * an analytics event only if it differs.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import kotlinx.coroutines.flow.first

/** Persists the sort order All Playlists opens with. No-op when unchanged. */
class SetAllPlaylistsSortUseCase(
    private val preferences: IPlaylistsPreferencesRepository,
    private val analytics: IAnalytics,
) {
    suspend operator fun invoke(order: PlaylistOrder) {
        // first() takes one value from the preference flow and stops collecting; the check
        // compares by reference (===).
        if (preferences.observeAllPlaylistsSort().first() === order) return
        preferences.setAllPlaylistsSort(order)
        // Logged after the write, so choosing the current order again records no event.
        analytics.logEvent(AnalyticsEvent.PlaylistsSortChanged(order = order))
    }
}
