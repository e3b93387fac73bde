/*
 * Shows a full-screen required-update gate whose content comes entirely from three flags and a
 * click callback supplied by the caller. The gate composable swallows back presses and then
 * delegates to the screen. The screen uses the downloaded flag to pick its body and button
 * wording, then lays out the header, the action button and an optional error line. It keeps no
 * state of its own, so every visible change comes from recomposing with new flag values.
 */
package com.evnovel.evnovel.appUpdate.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_update_body_required
import tortenix.composeapp.generated.resources.app_update_button_restart
import tortenix.composeapp.generated.resources.app_update_button_update_now
import tortenix.composeapp.generated.resources.app_update_error_start_failed
import tortenix.composeapp.generated.resources.app_update_message_downloaded
import tortenix.composeapp.generated.resources.app_update_title_required

/**
 * The top spacer and the content column split the leftover height 1:3, so the content block starts
 * about a quarter of the way down the screen.
 */
private const val TOP_SPACER_WEIGHT = 1f
private const val CONTENT_WEIGHT = 3f
/**
 * On wide screens the content is capped at 480dp. Narrower screens use the full width minus 24dp
 * of padding on each side.
 */
private const val MAX_CONTENT_WIDTH_DP = 480

/**
 * Blocks the app and drives the required update flow.
 * Intercepts back navigation while shown.
 */
@Composable
fun CriticalAppUpdateGate(
    isUpdateInProgress: Boolean,
    isUpdateDownloaded: Boolean,
    hasError: Boolean,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler is always enabled and does nothing, so it consumes back presses and the user
    // cannot leave the gate by going back. It is only active while this composable is in
    // composition.
    BackHandler(enabled = true) {}
    CriticalAppUpdateScreen(
        isUpdateInProgress = isUpdateInProgress,
        isUpdateDownloaded = isUpdateDownloaded,
        hasError = hasError,
        onUpdateClick = onUpdateClick,
        modifier = modifier
    )
}

/**
 * Has no back interception of its own, so callers only get that behaviour through
 * CriticalAppUpdateGate.
 */
@Composable
fun CriticalAppUpdateScreen(
    isUpdateInProgress: Boolean,
    isUpdateDownloaded: Boolean,
    hasError: Boolean,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One flag switches both texts from the required-update wording to the restart wording. The
    // same onUpdateClick fires in both states, so the caller decides what a click means.
    val bodyText = if (isUpdateDownloaded) {
        stringResource(Res.string.app_update_message_downloaded)
    } else {
        stringResource(Res.string.app_update_body_required)
    }
    val buttonText = if (isUpdateDownloaded) {
        stringResource(Res.string.app_update_button_restart)
    } else {
        stringResource(Res.string.app_update_button_update_now)
    }
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(TOP_SPACER_WEIGHT))
            Column(
                modifier = Modifier
                    .weight(CONTENT_WEIGHT)
                    .widthIn(max = MAX_CONTENT_WIDTH_DP.dp)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header emits its three children straight into this Column, so spacedBy
                // applies to them. The extra 8dp spacer sits between two 16dp gaps, giving 40dp
                // from the body text to the button.
                GateHeader(bodyText = bodyText)
                Spacer(Modifier.height(8.dp))
                // The flags are independent, so a busy button and the error line can appear
                // together.
                UpdateButton(
                    label = buttonText,
                    isBusy = isUpdateInProgress,
                    onClick = onUpdateClick,
                    modifier = Modifier.fillMaxWidth()
                )
                // The error line depends only on hasError and always appears below the button.
                if (hasError) {
                    Text(
                        text = stringResource(Res.string.app_update_error_start_failed),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
private fun GateHeader(bodyText: String) {
    // A null contentDescription marks the icon as decorative for accessibility; the title text
    // carries the meaning.
    Icon(
        imageVector = Icons.Default.SystemUpdate,
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = MaterialTheme.colorScheme.primary
    )
    Text(
        text = stringResource(Res.string.app_update_title_required),
        style = MaterialTheme.typography.displaySmall,
        textAlign = TextAlign.Center
    )
    Text(
        text = bodyText,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun UpdateButton(label: String, isBusy: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Disabling the button while busy blocks repeated clicks, and the 20dp spinner replaces the
    // label.
    Button(onClick = onClick, modifier = modifier, enabled = !isBusy) {
        if (isBusy) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        else Text(label)
    }
}

/**
 * Previews only the initial state: not started, not downloaded, no error, with a no-op click.
 */
@Preview
@Composable
private fun CriticalAppUpdateScreenPreview() {
    EvnoVelTheme {
        CriticalAppUpdateScreen(
            isUpdateInProgress = false,
            isUpdateDownloaded = false,
            hasError = false,
            onUpdateClick = {}
        )
    }
}
