/*
 * Holds composable lambdas that are created once and then reused, so screen code can pass fixed
 * slot content without building new lambdas: empty bodies, a back arrow and a plain snackbar.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmailAccountScreen {
    @JvmStatic
    internal val emptyContent: @Composable () -> Unit = { -> }

    @JvmStatic
    internal val emptyRowContent: @Composable (RowScope.() -> Unit) = { -> }

    /**
     * The arrow is tinted with the theme's onSecondary color, and its null content description
     * gives screen readers no label for it.
     */
    @JvmStatic
    internal val backArrowIcon: @Composable (() -> Unit) = @Composable { -> Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSecondary,
    ) }

    @JvmStatic
    internal val defaultSnackbar: @Composable ((snackbarData: SnackbarData) -> Unit) =
        @Composable { data ->
      Snackbar(snackbarData = data)
    }
}
