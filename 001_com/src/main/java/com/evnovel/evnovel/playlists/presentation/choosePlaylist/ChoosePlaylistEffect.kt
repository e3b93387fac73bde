/*
 * Defines the one-time effects of the choose-playlist flow, with Added as the only case.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

sealed interface ChoosePlaylistEffect {
    data object Added : ChoosePlaylistEffect
}
