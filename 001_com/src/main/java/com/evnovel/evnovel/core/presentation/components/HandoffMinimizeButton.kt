/*
 * A tonal icon button with a downward arrow. It only forwards taps to the caller's onClick, so
 * what lowering the screen does is left entirely to that callback.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close

/**
 * Lowers a browser hand-off screen (it slides back down); the hand-off itself goes on.
 */
@Composable
fun HandoffMinimizeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FilledTonalIconButton(onClick = onClick, modifier = modifier) {
        // The accessible label reuses the shared close text, so screen readers announce the button
        // as closing.
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(Res.string.common_button_close))
    }
}
