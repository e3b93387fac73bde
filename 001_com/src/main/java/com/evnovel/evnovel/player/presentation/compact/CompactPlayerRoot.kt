/*
 * Stacks caller content, an optional 72dp mini player bar and a bottom safe-area spacer in a
 * full-screen column. The bar reads its scene and playback state from the PlayerViewModel and
 * sends play/pause intents back to it. Tapping the bar calls the navigation callback only when a
 * scene is selected. On non-compact widths the bar gets horizontal safe-area padding and rounded
 * clipping. On compact widths the spacer below it is filled with the player's background colour
 * instead.
 */
package com.evnovel.evnovel.player.presentation.compact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import com.evnovel.evnovel.player.presentation.playerViewModel
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.player.presentation.isPlayPauseEnabled
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_label_select_a_scene

@Composable
fun CompactPlayerRoot(
    onNavigateToImmersivePlayer: () -> Unit = {},
    modifier: Modifier = Modifier,
    viewModel: PlayerViewModel = playerViewModel(),
    showIfNoSceneSelected: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    val state = viewModel.state
    val windowSizeClass = getWindowWidthSizeClass()
    // The bar shows whenever showIfNoSceneSelected is true; when it is false, the bar appears only
    // once a scene is selected, and otherwise just the content and spacer remain.
    val showCompactPlayer =
        showIfNoSceneSelected || state.general.selectedScene != null

    // The bottom safe-drawing inset is only applied while the keyboard is hidden
    val density = LocalDensity.current
    // Any nonzero bottom IME inset, in pixels, counts as the keyboard being visible.
    val imeBottomInsetActive = WindowInsets.ime.getBottom(density) > 0
    val shouldApplyInset = !imeBottomInsetActive

    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the content all height left after the bar and spacer are measured,
        // which keeps those two pinned to the bottom.
        Box(modifier = Modifier.weight(1f)) {
            content()
        }

        if (showCompactPlayer) {
            val playPauseEnabled = state.isPlayPauseEnabled()
            // Keyed on state so the lambda is rebuilt on every state change; without that key it
            // would keep reading an old playbackState and send the wrong toggle.
            val onPlayPauseClick = remember(viewModel, state) {
                {
                    // Sends the opposite of the current state: PLAY yields PAUSE, and any other
                    // state yields PLAY.
                    val nextState = if (state.general.playbackState == PlaybackState.PLAY) {
                        PlaybackState.PAUSE
                    } else {
                        PlaybackState.PLAY
                    }
                    viewModel.handleIntent(PlayerIntent.OnPlayPauseClick(nextState))
                }
            }
            val onNavigate = remember(onNavigateToImmersivePlayer, state) {
                {
                    // With no scene selected the bar shows a placeholder title, and a tap does
                    // nothing.
                    if (state.general.selectedScene != null) {
                        onNavigateToImmersivePlayer()
                    }
                }
            }

            // Padding comes before height and clip, so the 72dp height and the rounded shape apply
            // to the area inside the horizontal insets.
            val widthModifier = if (windowSizeClass != WindowWidthSizeClass.Compact) {
                Modifier
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
                    )
                    .height(72.dp)
                    .clip(MaterialTheme.shapes.large)
            } else {
                Modifier.height(72.dp)
            }

            PlayerCompact(
                imageUrl = state.general.selectedScene?.sceneImageUrl.orEmpty(),
                title = state.general.selectedScene?.name ?: stringResource(
                    Res.string.player_label_select_a_scene,
                ),
                isSceneSelected = state.general.selectedScene != null,
                isPlaying = state.general.playbackState == PlaybackState.PLAY,
                isPlayPauseEnabled = playPauseEnabled,
                onPlayPauseClick = onPlayPauseClick,
                onClick = onNavigate,
                modifier = widthModifier,
            )
        }

        // The coloured spacer is used only when the bar is shown at compact width, so the bar's
        // colour continues under the system bar.
        BottomSafeAreaSpacer(
            showPlayerBackground = showCompactPlayer &&
                windowSizeClass == WindowWidthSizeClass.Compact,
            shouldApply = shouldApplyInset,
        )
    }
}

@Composable
private fun BottomSafeAreaSpacer(
    showPlayerBackground: Boolean,
    shouldApply: Boolean,
) {
    // While the keyboard is up, no Spacer is composed at all, so nothing is added below the bar.
    if (!shouldApply) return

    // background is placed before the inset padding, so the colour also fills the padded bottom
    // inset area.
    val spacerModifier = if (showPlayerBackground) {
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
    } else {
        Modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
        )
    }
    Spacer(modifier = spacerModifier)
}
