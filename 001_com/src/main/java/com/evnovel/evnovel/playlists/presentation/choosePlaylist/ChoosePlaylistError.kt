/*
 * Lists the five error kinds that ChoosePlaylistUiState can hold in its error field.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

enum class ChoosePlaylistError {
    PLAYLIST_FULL,
    PLAYLIST_UNAVAILABLE,
    SCENE_NOT_FOUND,
    STORAGE,
    UNKNOWN,
}
