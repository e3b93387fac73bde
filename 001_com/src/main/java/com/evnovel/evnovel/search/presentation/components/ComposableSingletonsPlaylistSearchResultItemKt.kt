/*
 * Holds composable preview scenes for the playlist search result row. One lambda stacks four
 * PreviewPlaylistRows variants in a column, and another shows the needsAppUpdate row alone in a
 * box. Each scene is run as content inside PreviewSceneArtProvider by a separate wrapper lambda,
 * which reads the scene from this object when it is invoked.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider

// Preview content for playlist search result items.
internal object `ComposableSingletons$PlaylistSearchResultItemKt` {

    /**
     * The column fills the width and spaces rows 8dp apart, so the full, single-scene, empty and
     * long-name variants render at one width for comparison; each onClick is a no-op, so tapping
     * does nothing.
     */
    internal val `lambda$987730576`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            PlaylistSearchResultItem(
                playlist = PreviewPlaylistRows.full,
                onClick = {},
            )
            PlaylistSearchResultItem(
                playlist = PreviewPlaylistRows.oneScene,
                onClick = {},
            )
            PlaylistSearchResultItem(
                playlist = PreviewPlaylistRows.empty,
                onClick = {},
            )
            PlaylistSearchResultItem(
                playlist = PreviewPlaylistRows.longName,
                onClick = {},
            )
        }
    }


    /**
     * Runs the four-row column inside PreviewSceneArtProvider.
     */
    internal val `lambda$1701285109`: @Composable () -> Unit = {
        PreviewSceneArtProvider(
            content = `lambda$987730576`,
        )
    }


    /**
     * Without fillMaxWidth the Box wraps its single row, aligned TopStart, so this row is sized by
     * its own content rather than stretched.
     */
    internal val `lambda$2100821661`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                PlaylistSearchResultItem(
                    playlist = PreviewPlaylistRows.needsAppUpdate,
                    onClick = {},
                )
            },
        )
    }


    /**
     * Wraps the single-row box the same way the column is wrapped above.
     */
    internal val `lambda$-388799422`: @Composable () -> Unit = {
        PreviewSceneArtProvider(
            content = `lambda$2100821661`,
        )
    }
}
