package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The playlist detail screen's read: a thin wrapper over
 * [ObservePlaylistUseCase]'s flow.
 *
 * When [openedFrom] is given, it tags the playlist-opened analytics event,
 * fired once against the first successful emission, so a subsequent error
 * or reset can't double-count the open.
 */
class ObservePlaylistPageUseCase(
    private val observePlaylist: ObservePlaylistUseCase,
    private val analytics: IAnalytics,
) {
    operator fun invoke(
        id: PlaylistId,
        openedFrom: PlaylistOpenedSource? = null,
    ): Flow<Result<Playlist, PlaylistError>> {
        val read = observePlaylist(id)
        // Without a source there is nothing to log, so the read passes through unchanged.
        if (openedFrom == null) return read
        return flow {
            // Declared inside the builder, so each collection gets its own flag and logs its own
            // first success. Collecting again fires the event again.
            var fired = false
            emitAll(
                read.onEach { result ->
                    if (!fired && result is Result.Success) {
                        // Set on the first success only. Later successes, errors or resets pass
                        // through without logging.
                        fired = true
                        analytics.logEvent(AnalyticsEvent.PlaylistOpened(openedFrom))
                    }
                },
            )
        }
    }
}
