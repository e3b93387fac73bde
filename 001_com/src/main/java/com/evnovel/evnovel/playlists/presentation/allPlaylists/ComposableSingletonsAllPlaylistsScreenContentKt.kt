/*
 * Holds fixed composable lambdas for the all-playlists screen: the title text, an add icon, the
 * new-playlist label, the sort and back icons, and a top bar filled with sample values. Each one
 * is a property of a singleton object, created once, so callers can pass the same instance as slot
 * content on every composition. All text comes from string resources.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.playlists_all_button_sort
import tortenix.composeapp.generated.resources.playlists_button_new_playlist
import tortenix.composeapp.generated.resources.playlists_label_title

/** Shared composable lambdas used by the all-playlists screen content. */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$AllPlaylistsScreenContentKt` {
    /**
     * stringResource resolves the title from the generated resources, so it follows the current
     * locale.
     */
    val `lambda$1342159165`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.playlists_label_title))
    }

    /**
     * A null contentDescription leaves the add icon without its own accessibility label.
     */
    val `lambda$955130717`: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }

    val `lambda$_1592818788`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.playlists_button_new_playlist))
    }

    /**
     * The AutoMirrored icon flips in right-to-left layouts, and its localized description names
     * the sort action for screen readers.
     */
    val `lambda$_1353950378`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Sort,
            contentDescription = stringResource(Res.string.playlists_all_button_sort),
        )
    }

    /**
     * Like the sort icon, this back arrow mirrors for right-to-left layouts and carries a
     * localized description.
     */
    val `lambda$_2036046691`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(Res.string.common_button_back),
        )
    }

    /**
     * LAST_MODIFIED order and isInitialLoad = true are fixed inputs, and every callback is empty,
     * so clicks and order changes have no effect.
     */
    val `lambda$_1016009836`: @Composable () -> Unit = {
        AllPlaylistsTopBar(
            playlistOrder = PlaylistOrder.LAST_MODIFIED,
            isInitialLoad = true,
            onBackClick = {},
            onCreatePlaylistClick = {},
            onOrderConfirmed = {},
        )
    }
}
