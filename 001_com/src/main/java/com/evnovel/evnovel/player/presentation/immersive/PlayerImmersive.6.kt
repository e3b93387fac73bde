package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.immersive.components.AirPlayRoutePickerButton

/**
 * Navigation icon of the immersive player's top bar: a round back button.
 */
@Composable
private fun NavigateBackButton(onNavigateBackClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(12.dp))
        // Zero content padding lets the label sit centered in the fixed 48.dp circle. The default
        // button padding would crowd it.
        ElevatedButton(
            onClick = onNavigateBackClick,
            modifier = Modifier.size(48.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            ),
            contentPadding = PaddingValues(0.dp),
            elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
        ) {
            NavigateBackLabel()
        }
    }
}

/**
 * Actions of the immersive player's top bar: the AirPlay picker on iOS, a button shown
 * once the header is scrolled past, and the settings button.
 */
@Composable
private fun RowScope.TopAppBarActions(
    isIosPlatform: Boolean,
    isScrolledPastHeaderBreakpoint: Boolean,
    onPlayerIntent: (PlayerIntent) -> Unit,
    playerState: PlayerState
) {
    // The AirPlay picker and its 8.dp gap appear only on iOS. On other platforms the row starts
    // with the animated button.
    if (isIosPlatform) {
        AirPlayRoutePickerButton(modifier = Modifier.size(48.dp))
        Spacer(Modifier.width(8.dp))
    }
    // Both enter and exit animate width, so the settings button to the right slides over as this
    // button appears or disappears. The button also gets this AnimatedVisibilityScope as scope, so
    // it can run its own animations along with this transition.
    AnimatedVisibility(
        visible = isScrolledPastHeaderBreakpoint,
        enter = fadeIn(initialAlpha = 0f) + expandHorizontally(),
        exit = fadeOut(targetAlpha = 0f) + shrinkHorizontally()
    ) {
        AnimatedSettingsButton(
            playerState = playerState,
            onPlayerIntent = onPlayerIntent,
            scope = this
        )
    }
    ElevatedButton(
        onClick = { onPlayerIntent(PlayerIntent.OnSettingsClick) },
        modifier = Modifier.size(48.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer
        ),
        contentPadding = PaddingValues(0.dp),
        elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
    ) {
        SettingsLabel()
    }
    // Matches the 12.dp leading inset in NavigateBackButton, so both edges of the bar have equal
    // margins.
    Spacer(Modifier.width(12.dp))
}

/** Reads and writes the visible center Y held in a [MutableFloatState]. */
private fun readVisibleCenterY(visibleCenterY: MutableFloatState): Float = visibleCenterY.floatValue

/**
 * Writing floatValue records a snapshot state change, so composables and effects that read it
 * through readVisibleCenterY are invalidated.
 */
private fun writeVisibleCenterY(visibleCenterY: MutableFloatState, value: Float) {
    visibleCenterY.floatValue = value
}
