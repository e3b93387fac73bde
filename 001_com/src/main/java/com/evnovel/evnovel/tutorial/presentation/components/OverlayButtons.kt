package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ExitButton(
    onShowTutorialExitDialog: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clicking only asks the caller to show the exit dialog; leaving the tutorial is left to that
    // callback.
    OutlinedButton(
        modifier = modifier,
        onClick = {
            onShowTutorialExitDialog()
        }
    ) { }
}

@Composable
fun ContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled
    ) { }
}

@Composable
fun ExitAndContinueButtons(
    onContinue: () -> Unit,
    onShowTutorialExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    continueEnabled: Boolean = true
) {
    // SpaceBetween puts exit at the start edge and continue at the end; fillMaxWidth is applied on
    // top of the caller's modifier.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ExitButton(onShowTutorialExitDialog = { onShowTutorialExitDialog() })
        ContinueButton(onContinue, enabled = continueEnabled)
    }
}
