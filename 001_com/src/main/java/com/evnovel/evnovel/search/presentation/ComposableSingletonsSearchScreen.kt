/*
 * Defines four composable lambdas stored as fields of one object, so each is created once and then
 * shared. One draws a Snackbar from the SnackbarData it is given. One draws a single-line
 * placeholder text. The other two draw a search icon and a clear icon.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.search_button_clear
import tortenix.composeapp.generated.resources.search_placeholder_search_for_scenes_and_sound_effects

object ComposableSingletonsSearchScreen {
    internal val `lambda$1186437317`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
        )
    }

    /**
     * The placeholder is capped at one line and ends in an ellipsis when the localized string is
     * wider than the space it has.
     */
    internal val `lambda$-1888039789`: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.search_placeholder_search_for_scenes_and_sound_effects),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /**
     * A null description marks the search icon as decorative, so accessibility services skip it,
     * unlike the clear icon below, which gets a localized label.
     */
    internal val `lambda$-1114997838`: @Composable () -> Unit = {
        Icon(Icons.Default.Search, contentDescription = null)
    }

    internal val `lambda$1846883128`: @Composable () -> Unit = {
        Icon(
            Icons.Default.Clear,
            contentDescription = stringResource(Res.string.search_button_clear),
        )
    }
}
