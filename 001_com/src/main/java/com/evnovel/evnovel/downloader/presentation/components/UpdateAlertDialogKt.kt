/*
 * Defines composable lambdas for an update prompt: two button texts, an icon, a plain label and a
 * message, each reading a shared string resource, plus previews that render UpdateAlertDialog with
 * empty callbacks. Because they are vals, callers reuse the same lambda instances as slot content.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_update
import tortenix.composeapp.generated.resources.discover_button_update_later
import tortenix.composeapp.generated.resources.downloader_message_update_available

/**
 * The RowScope receiver fits Row-scoped slots such as button content, and the primary color marks
 * the accepting action.
 */
internal val updateButtonText: @Composable RowScope.() -> Unit =
	{
		Text(stringResource(Res.string.discover_button_update), color = MaterialTheme.colorScheme.primary)
	}

/**
 * The error color sets the postpone choice apart from the update choice.
 */
internal val updateLaterButtonText: @Composable RowScope.() -> Unit =
	{ Text(stringResource(Res.string.discover_button_update_later), color = MaterialTheme.colorScheme.error) }

/**
 * A null contentDescription leaves the icon unannounced by accessibility services, so it serves as
 * decoration only.
 */
internal val updateIcon: @Composable () -> Unit =
	{ Icon(imageVector = Icons.Default.Update, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface) }

/**
 * Shares updateButtonText's string but has no RowScope or color, so it takes the surrounding text
 * style.
 */
internal val updateButtonLabel: @Composable () -> Unit =
	{ Text(stringResource(Res.string.discover_button_update)) }

internal val updateAvailableMessage: @Composable () -> Unit =
	{ Text(stringResource(Res.string.downloader_message_update_available)) }

/**
 * Both callbacks are no-ops, so pressing either button in the preview does nothing.
 */
internal val updateAlertDialogPreview: @Composable () -> Unit =
	{ UpdateAlertDialog({}, {}) }

internal val updateAlertDialogPreviewWithAction: @Composable () -> Unit =
	{
		UpdateAlertDialog({}, {})
	}
