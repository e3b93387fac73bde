/*
 * Prebuilt composable lambdas for the language screen's pieces: a default snackbar, the localized
 * title and the back-arrow icon. Each is a fixed value held by this object, so every use refers to
 * the same lambda instead of a new one.
 */
package com.evnovel.evnovel.language.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.language_title_language

internal object ComposableSingletonsLanguageScreen {
    /**
     * Renders a standard snackbar; all message and action text comes from the passed data.
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(snackbarData = snackbarData)
    }

    /**
     * Text is looked up from string resources at composition time and coloured with the theme's
     * onSurface.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.language_title_language),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * AutoMirrored flips the arrow in right-to-left layouts; the description gives screen readers
     * the localized back label.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(Res.string.common_button_back),
        )
    }
}
