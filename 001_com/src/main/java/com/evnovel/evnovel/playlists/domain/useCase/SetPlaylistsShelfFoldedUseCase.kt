/*
 * Writes the shelf's folded flag straight to playlist preferences, without checking the stored
 * value or logging analytics.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository

class SetPlaylistsShelfFoldedUseCase(
    private val preferences: IPlaylistsPreferencesRepository,
) {
    suspend operator fun invoke(folded: Boolean) {
        preferences.setShelfFolded(folded)
    }
}
