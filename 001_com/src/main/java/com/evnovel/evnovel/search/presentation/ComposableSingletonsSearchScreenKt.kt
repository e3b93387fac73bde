/*
 * Holds four composable lambdas in @JvmField fields of one object, so every caller shares a single
 * instance of each lambda instead of creating a new one each time. None of them keeps state; each
 * reads only its argument or string resources.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.search_button_clear
import tortenix.composeapp.generated.resources.search_placeholder_search_for_scenes_and_sound_effects

// Shared composable lambdas used by the search screen (snackbar, placeholder and field icons).
internal object ComposableSingletonsSearchScreenKt {
    /**
     * Renders whatever SnackbarData the host passes in with the default Material 3 Snackbar, so
     * the message and action come entirely from that data.
     */
    @JvmField
    val lambda2091305825: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        Snackbar(snackbarData)
    }

    /**
     * The localized placeholder is held to one line and ends in an ellipsis when it is wider than
     * the field.
     */
    @JvmField
    val lambda2101005129: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.search_placeholder_search_for_scenes_and_sound_effects),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /**
     * A null content description marks the search icon as decorative, so accessibility services
     * skip it.
     */
    @JvmField
    val lambda1442622250: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
        )
    }

    /**
     * Unlike the search icon, the clear icon carries a localized description, so accessibility
     * services announce it.
     */
    @JvmField
    val lambda1212602788: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = stringResource(Res.string.search_button_clear),
        )
    }
}
