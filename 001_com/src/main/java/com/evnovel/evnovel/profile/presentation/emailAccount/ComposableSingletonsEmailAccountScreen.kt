package com.evnovel.evnovel.profile.presentation.emailAccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and held here, so every use gets the same instance.
 */
internal object ComposableSingletonsEmailAccountScreen {
    /**
     * Empty content that draws nothing.
     */
    @JvmStatic
    internal val `lambda2064486660`: @Composable () -> Unit = { -> }

    @JvmStatic
    internal val `lambda33616921`: @Composable (RowScope.() -> Unit) = { -> }

    /**
     * Null contentDescription keeps the back arrow silent for accessibility services.
     */
    @JvmStatic
    internal val `lambda800486580`: @Composable (() -> Unit) = @Composable { -> Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSecondary,
    ) }

    /**
     * Shows each snackbar with default Snackbar styling.
     */
    @JvmStatic
    internal val `lambda1401789082`: @Composable ((snackbarData: SnackbarData) -> Unit) =
        @Composable { data ->
      Snackbar(snackbarData = data)
    }
}
