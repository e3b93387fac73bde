/*
 * Draws AlsoRemoveFromPlaylistsRow for design-time preview inside the app theme, in two states:
 * usage spread over several playlists and unchecked, and a single playlist already checked. Both
 * previews pass a no-op onCheckedChange, so nothing is written back to the PlaylistRemovalChoice
 * they build.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * The previews are only reached through preview tooling and are not called from the shown code, so
 * the unused warning is silenced.
 */
@Suppress("unused")
internal object AlsoRemoveFromPlaylistsRowPreviews {

    // The book is also in other playlists.
    @Preview
    @Composable
    private fun PreviewWithOtherPlaylists() = EvnoVelTheme {
        // Surface paints the theme's background and content colour behind the row, which the theme
        // wrapper alone does not draw.
        Surface {
            // isChecked is not passed here, so it takes its default in PlaylistRemovalChoice.
            AlsoRemoveFromPlaylistsRow(
                choice = PlaylistRemovalChoice(
                    usage = PlaylistUsage(entries = 12, playlists = 3),
                ),
                onCheckedChange = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    // The book is only in a single playlist.
    @Preview
    @Composable
    private fun PreviewOnlyOnCurrent() = EvnoVelTheme {
        Surface {
            // Unlike the first preview, this one starts with isChecked set, covering the
            // already-chosen state.
            AlsoRemoveFromPlaylistsRow(
                choice = PlaylistRemovalChoice(
                    usage = PlaylistUsage(entries = 1, playlists = 1),
                    isChecked = true,
                ),
                onCheckedChange = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
