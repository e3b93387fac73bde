package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.isPlayPauseEnabled

/**
 * Declared on AnimatedVisibilityScope, so it can only be called from inside AnimatedVisibility
 * content.
 */
@Composable
private fun AnimatedVisibilityScope.PlayerActionsRow(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        val isPlayPauseEnabled = isPlayPauseEnabled(playerState)
        val shapeCircle = CircleShape
        // Zero padding keeps the 48dp circle from being squeezed by the default button padding,
        // which would leave almost no room for the icon.
        val contentPadding = PaddingValues(0.dp)
        val colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        )
        val buttonElevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp)
        val modifier = Modifier.size(48.dp)

        // Only PLAY counts as playing, so any other playback state makes the button show the play
        // content and request PLAY on click.
        val isPlaying = playerState.general.playbackState == PlaybackState.PLAY

        ElevatedButton(
            onClick = {
                // Ask for the opposite of the current playback state
                onPlayerIntent(PlayerIntent.OnPlayPauseClick(if (isPlaying) PlaybackState.PAUSE else PlaybackState.PLAY))
            },
            modifier = modifier,
            enabled = isPlayPauseEnabled,
            shape = shapeCircle,
            colors = colors,
            elevation = buttonElevation,
            contentPadding = contentPadding
        ) {
            PlayPauseContent(isPlaying)
        }
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * The value is read where this function is called, so that call site is the scope that recomposes
 * when the ratio changes.
 */
private fun scrolledRatioValue(scrolledRatioState: State<Float>) = scrolledRatioState.value

private fun backgroundAlphaValue(backgroundAlphaState: State<Float>) = backgroundAlphaState.value

@Composable
private fun SnackbarSlot(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
    )
}

@Composable
private fun TabsScrollContent(
    isTutorialActive: Boolean,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Float,
    tabs: List<SceneCultureTab>,
    onSelectedTabChange: (String) -> Unit,
    onManageAmbiencesClick: (SceneCultureTab) -> Unit,
    onManageOneShotsClick: (SceneCultureTab) -> Unit,
    paddingValues: PaddingValues
) {
    // The scrollbar cannot be dragged while the tutorial is active, and its track starts below the
    // expanded top app bar height.
    VerticalScrollbarBox(
        state = gridState,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        enabled = !isTutorialActive,
        contentPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    ) {
        // The scrollbar box scope is passed down so the body can place content relative to the
        // scrollbar.
        TabsScrollContentBody(
            isTutorialActive = isTutorialActive,
            gridState = gridState,
            playerState = playerState,
            onPlayerIntent = onPlayerIntent,
            isScrolledPastHeaderBreakpoint = isScrolledPastHeaderBreakpoint,
            sceneHeroHeight = sceneHeroHeight,
            tabs = tabs,
            onSelectedTabChange = onSelectedTabChange,
            onManageAmbiencesClick = onManageAmbiencesClick,
            onManageOneShotsClick = onManageOneShotsClick,
            scrollbarScope = this
        )
    }
}

@Composable
private fun AnimatedHeader(
    isScrolledPastHeaderBreakpoint: Boolean,
    playerState: PlayerState
) {
    // The header appears only after scrolling past the breakpoint, fading in and out as the flag
    // flips.
    AnimatedVisibility(
        visible = isScrolledPastHeaderBreakpoint,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        AnimatedHeaderContent(playerState)
    }
}
