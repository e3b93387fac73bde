/*
 * Holds the choose-playlist screen state; while isWriting is true, neither starting a new playlist
 * nor choosing one is allowed.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

data class ChoosePlaylistUiState(
    val choices: List<PlaylistChoiceModel> = emptyList(),
    val isWriting: Boolean = false,
    val error: ChoosePlaylistError? = null,
) {
    val canStartNewPlaylist: Boolean get() = !isWriting

    /**
     * An AVAILABLE choice still returns false while a write is in progress.
     */
    fun canChoose(choice: PlaylistChoiceModel): Boolean =
        choice.availability == PlaylistChoiceAvailability.AVAILABLE && !isWriting
}
