/*
 * Shows a dialog of support actions in which each row only reports a SupportOption through
 * onSupportOption and never acts itself, so the caller decides what each option does. Which rows
 * appear depends on the platform check and the build environment string. The demo-mode row's label
 * follows the isDemoMode value the caller passes in.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import com.evnovel.evnovel.profile.domain.SupportOption
import com.evnovel.evnovel.ui.icons.MediaIcons
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_support_button_copy_fcm_token
import tortenix.composeapp.generated.resources.profile_support_button_disable_demo_mode
import tortenix.composeapp.generated.resources.profile_support_button_enable_demo_mode
import tortenix.composeapp.generated.resources.profile_support_button_repair_downloads
import tortenix.composeapp.generated.resources.profile_support_button_reset_app_data

/**
 * No row click calls onDismissRequest, so the dialog stays on screen after an option is chosen
 * unless the caller stops showing it.
 */
@Composable
fun SupportMenuDialog(
    onDismissRequest: () -> Unit,
    onSupportOption: (SupportOption) -> Unit,
    isDemoMode: Boolean,
    modifier: Modifier = Modifier
) {
    // Both the Cancel button and a dismiss request from outside the dialog call the same
    // onDismissRequest, so the caller cannot tell them apart.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                // Unlike the row labels, the button and title text are fixed strings rather than
                // string resources.
                Text(text = "Cancel")
            }
        },
        modifier = modifier,
        icon = { Icon(Icons.Default.Build, null) },
        title = {
            Text(
                text = "Support Tools",
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            val isDesktop = remember { platform.isDesktop() }

            LazyColumn {
                // Repair downloads is the only row shown on every platform and in every build
                // environment.
                item {
                    DropdownMenuItem(
                        text = { Text(text = stringResource(Res.string.profile_support_button_repair_downloads)) },
                        onClick = {
                            onSupportOption(SupportOption.REPAIR_DOWNLOADS)
                        },
                        leadingIcon = { Icon(MediaIcons.Repair, null ) }
                    )
                }

                // Resetting app data is only offered on desktop
                if (isDesktop) {
                    // With the dev rows hidden, a desktop build shows two rows (repair, reset) and
                    // any other platform shows one (repair).
                    item {
                        DropdownMenuItem(
                            text = { Text(text = stringResource(Res.string.profile_support_button_reset_app_data)) },
                            onClick = { onSupportOption(SupportOption.RESET_APP_DATA) },
                            leadingIcon = { Icon(Icons.Default.Refresh, null) }
                        )
                    }
                }

                // Developer-only tools
                if (BuildKonfig.ENVIRONMENT == "dev") {
                    // The check is an exact match on "dev", so any other ENVIRONMENT value hides
                    // both rows in this block.
                    item {
                        // Both labels send the same TOGGLE_DEMO_MODE, so the caller must flip the
                        // state itself, and the label changes only when a new isDemoMode is passed
                        // in.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(
                                        if (isDemoMode) Res.string.profile_support_button_disable_demo_mode else Res.string.profile_support_button_enable_demo_mode
                                    )
                                )
                            },
                            onClick = { onSupportOption(SupportOption.TOGGLE_DEMO_MODE) },
                            leadingIcon = { Icon(MediaIcons.Demo, null) }
                        )
                    }

                    // In a dev build, desktop shows repair, reset and demo, while other platforms
                    // show repair, demo and copy token.
                    if (!isDesktop) {
                        item {
                            DropdownMenuItem(
                                text = { Text(text = stringResource(Res.string.profile_support_button_copy_fcm_token)) },
                                onClick = { onSupportOption(SupportOption.COPY_FCM_TOKEN) },
                                leadingIcon = { Icon(MediaIcons.Copy, null) }
                            )
                        }
                    }
                }
            }
            }
    )
}

/**
 * The preview uses no-op callbacks with demo mode off, and its rows depend on what platform and
 * BuildKonfig.ENVIRONMENT resolve to where it renders.
 */
@Preview
@Composable
private fun SupportMenuDialogPreview() {
    EvnoVelTheme {
        SupportMenuDialog(
            onDismissRequest = {},
            onSupportOption = {},
            isDemoMode = false
        )
    }
}
