/*
 * Exposes the repository's stream for one playlist by id, where each value is a Result holding
 * either the playlist or a PlaylistError, passed on without filtering or mapping.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import kotlinx.coroutines.flow.Flow

class ObservePlaylistUseCase(
    private val repository: IPlaylistRepository,
) {
    operator fun invoke(id: PlaylistId): Flow<Result<Playlist, PlaylistError>> =
        repository.observePlaylist(id)
}
