package com.evnovel.evnovel.playlists.presentation.newPlaylist

import com.evnovel.evnovel.playlists.domain.models.PlaylistName

/**
 * With all defaults, canCreate is false: the empty name counts as blank even while creation is
 * available.
 */
data class NewPlaylistUiState(
    val name: String = "",
    val isCreating: Boolean = false,
    val error: NewPlaylistError? = null,
    /** Whether creating a playlist is currently allowed. */
    val isAvailable: Boolean = true,
) {
    /** Length of [name] as measured by [PlaylistName.length]. */
    val nameLength: Int get() = PlaylistName.length(name)

    /** Create enables when available, the name isn't blank, and nothing is in flight. */
    val canCreate: Boolean get() = isAvailable && name.isNotBlank() && !isCreating
}
