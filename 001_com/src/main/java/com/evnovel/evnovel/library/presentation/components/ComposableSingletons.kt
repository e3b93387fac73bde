/*
 * Keeps one shared composable lambda for the remove-button label, so callers can pass the same
 * slot content instead of building a new lambda each time.
 */
@file:Suppress("RedundantVisibilityModifier", "unused")

package com.evnovel.evnovel.library.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_remove

internal object ComposableSingletons {
    /**
     * The label text comes from the generated string resource at composition time and is drawn in
     * the onPrimaryContainer color.
     */
    internal val removeButtonLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.common_button_remove), color = MaterialTheme.colorScheme.onPrimaryContainer) }
}
