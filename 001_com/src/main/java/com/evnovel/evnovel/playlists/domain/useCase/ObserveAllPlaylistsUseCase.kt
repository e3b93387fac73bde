package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrdering
import com.evnovel.evnovel.playlists.domain.models.AllPlaylistsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Observes the entire playlist list together with the user's current sort preference and
 * the scenes on the device: one emission per change to any of them, already ordered for
 * display.
 *
 * [invoke] takes an optional [openedFrom]; when given, an `AllPlaylistsOpened` analytics
 * event carrying it is logged once, on the first emission collected downstream.
 */
class ObserveAllPlaylistsUseCase(
    private val repository: IPlaylistRepository,
    private val preferences: IPlaylistsPreferencesRepository,
    private val observeInventoryScenes: ObserveInventoryScenesUseCase,
    private val analytics: IAnalytics
) {
    operator fun invoke(
        openedFrom: AllPlaylistsOpenedSource? = null
    ): Flow<AllPlaylistsContent> {
        // combine emits nothing until all three sources have emitted once. The final
        // distinctUntilChanged drops content equal to the last one sent. Scenes sharing an id keep
        // only the last one in the map.
        val content: Flow<AllPlaylistsContent> = combine(
            repository.observeSummaries(),
            preferences.observeAllPlaylistsSort().distinctUntilChanged(),
            observeInventoryScenes().map { scenes -> scenes.associateBy { SceneId(it.id) } }.distinctUntilChanged()
        ) { summaries, sort, scenesOnDeviceById ->
            AllPlaylistsContent(
                playlists = PlaylistOrdering.sorted(
                    summaries, sort, null
                ), order = sort, scenesOnDevice = scenesOnDeviceById
            )
        }.distinctUntilChanged()

        // With no source given, no analytics event is logged.
        openedFrom ?: return content

        return flow {
            // The flag lives inside the flow builder, so each new collector gets its own flag and
            // logs the event once.
            var openedEventLogged = false

            emitAll(
                content.onEach {
                    // onEach runs before the value is emitted, so the event is logged before the
                    // first item reaches the collector.
                    if (!openedEventLogged) {
                        openedEventLogged = true
                        analytics.logEvent(
                            AnalyticsEvent.AllPlaylistsOpened(openedFrom)
                        )
                    }
                })
        }
    }
}
