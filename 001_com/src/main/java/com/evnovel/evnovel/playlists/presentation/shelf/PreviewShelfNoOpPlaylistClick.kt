package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/** No-op playlist tap for the shelf preview. */
internal val PreviewShelfNoOpPlaylistClick: (PlaylistId) -> Unit = {}
