/*
 * Tutorial button row: an outlined exit button that only reports the request to show an exit
 * dialog, and a filled continue button. ExitAndContinueButtons places both in one row and passes
 * the callbacks and the enabled flag through. Both labels come from string resources.
 */
package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.tutorial_button_exit

@Composable
fun ExitButton(
    onShowTutorialExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click does not leave the tutorial; it only calls the callback, so the caller decides
    // what follows.
    OutlinedButton(
        modifier = modifier,
        onClick = {
            onShowTutorialExitDialog()
        }
    ) { Text(stringResource(Res.string.tutorial_button_exit)) }
}

@Composable
fun ContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When enabled is false, clicks are ignored and the button is drawn as disabled.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled
    ) { Text(stringResource(Res.string.onboarding_button_continue)) }
}

@Composable
fun ExitAndContinueButtons(
    onContinue: () -> Unit,
    onShowTutorialExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    continueEnabled: Boolean = true
) {
    // Full width with SpaceBetween puts exit at the left edge and continue at the right; the
    // caller's modifier reaches only this Row.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ExitButton(onShowTutorialExitDialog = { onShowTutorialExitDialog() })
        ContinueButton(onContinue, enabled = continueEnabled)
    }
}
