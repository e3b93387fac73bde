/*
 * Draws the music panel of the immersive player. It has a connected row of four toggle buttons
 * that pick a MusicPillarState, an intensity DetentSlider, and an optional vocals switch. The
 * composable holds no state of its own: every displayed value comes from its parameters, and every
 * user action goes out through a callback, so nothing visibly changes until the caller passes new
 * values back in. Every interactive control is enabled only while isPlaying is true. Five previews
 * at the end show the playing, paused, combat and two victory-cue states.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.VictoryProgress
import com.evnovel.evnovel.player.presentation.IntensitySliderConfig
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_button_pillar_combat
import tortenix.composeapp.generated.resources.player_button_pillar_explore
import tortenix.composeapp.generated.resources.player_button_pillar_off
import tortenix.composeapp.generated.resources.player_button_pillar_victory
import tortenix.composeapp.generated.resources.player_label_intensity
import tortenix.composeapp.generated.resources.player_label_music
import tortenix.composeapp.generated.resources.player_label_vocals

@Composable
fun MusicPlaybackControls(
    isPlaying: Boolean,
    sliderPosition: Float,
    currentPillarState: MusicPillarState,
    victoryProgress: VictoryProgress,
    onPillarStateChange: (MusicPillarState) -> Unit,
    onSliderTouchStart: () -> Unit,
    onSliderTouchEnd: () -> Unit,
    onSliderChange: (Float) -> Unit,
    onIntensitySnapFinish: (Float) -> Unit,
    vocalsIsVisible: Boolean,
    isVocalsEnabled: Boolean,
    onVocalsToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The labels are resolved during composition, so they follow the current locale and must be
    // read here inside the composable rather than stored elsewhere.
    val offLabel = stringResource(Res.string.player_button_pillar_off)
    val exploreLabel = stringResource(Res.string.player_button_pillar_explore)
    val combatLabel = stringResource(Res.string.player_button_pillar_combat)
    val victoryLabel = stringResource(Res.string.player_button_pillar_victory)

    // mapOf keeps insertion order, so the buttons appear as OFF, EXPLORE, COMBAT, VICTORY from
    // left to right. The iteration index drives both the shape choice and the lookup in modifiers,
    // so adding a state here without adding a modifier would overflow that list.
    val options = mapOf(
        MusicPillarState.OFF to offLabel,
        MusicPillarState.EXPLORE to exploreLabel,
        MusicPillarState.COMBAT to combatLabel,
        MusicPillarState.VICTORY to victoryLabel
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // These are indexed by button position and must stay the same length as options. The first
        // button has no weight while the other three carry weight 1f each, so in the Row those
        // three split the width left after the first one. Each button has the RadioButton role so
        // that accessibility services treat the group as a single choice.
        val modifiers = listOf(
            Modifier
                .height(56.dp)
                .semantics { role = Role.RadioButton },
            Modifier
                .height(56.dp)
                .weight(1f)
                .semantics { role = Role.RadioButton },
            Modifier
                .height(56.dp)
                .weight(1f)
                .semantics { role = Role.RadioButton },
            Modifier
                .height(56.dp)
                .weight(1f)
                .semantics { role = Role.RadioButton },
        )
        Text(
            text = stringResource(Res.string.player_label_music),
            modifier = Modifier.spotlightTag("music_playback_controls_label"),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
        // ConnectedSpaceBetween gives the narrow gap that visually joins the buttons into one
        // group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .spotlightTag("music_pillar_state_toggle_group"),
            horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
            verticalAlignment = Alignment.Top,
        ) {
            // Each map entry is destructured into its state and label, and the index selects the
            // shape and modifier for that position.
            options.entries.forEachIndexed { index, (state, label) ->
                val shapes = when (index) {
                    0 -> ButtonGroupDefaults.connectedLeadingButtonShapes()
                    options.size - 1 -> ButtonGroupDefaults.connectedTrailingButtonShapes()
                    else -> ButtonGroupDefaults.connectedMiddleButtonShapes()
                }
                // The checked flag comes only from currentPillarState. The click handler ignores
                // the boolean it receives and always reports this button's state, so tapping the
                // selected button reports the same state again rather than unchecking it.
                ToggleButton(
                    checked = currentPillarState == state,
                    onCheckedChange = { onPillarStateChange(state) },
                    modifier = modifiers[index],
                    enabled = isPlaying,
                    shapes = shapes,
                    colors = ToggleButtonDefaults.toggleButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        checkedContainerColor = MaterialTheme.colorScheme.primary,
                        checkedContentColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                ) {
                    // Only the VICTORY button shows cue progress; the other buttons ignore
                    // victoryProgress entirely.
                    if (state == MusicPillarState.VICTORY) {
                        when (victoryProgress) {
                            VictoryProgress.Queued -> {
                                // While the cue is queued, an indeterminate wavy spinner appears
                                // before the label with a fixed spoken description.
                                CircularWavyProgressIndicator(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .semantics {
                                            contentDescription = "Victory cue queued"
                                        }
                                )
                                // This gap separates the indicator from the label; the Playing
                                // branch adds the same gap.
                                Spacer(Modifier.width(8.dp))
                            }
                            is VictoryProgress.Playing -> {
                                // When playing, the indicator is determinate and its progress
                                // comes from the fraction computed by VictoryProgress.Playing.
                                // Passing progress as a lambda lets the value be read when the
                                // indicator draws.
                                CircularProgressIndicator(
                                    progress = { victoryProgress.fraction },
                                    modifier = Modifier
                                        .size(24.dp)
                                        .semantics {
                                            contentDescription = "Victory cue ending soon"
                                        },
                                    color = WavyProgressIndicatorDefaults.trackColor,
                                    trackColor = WavyProgressIndicatorDefaults.indicatorColor,
                                )
                                Spacer(Modifier.width(8.dp))
                            }
                            // In the None case the button shows only its label.
                            VictoryProgress.None -> { /* Nothing to render */ }
                        }
                    }
                    // Limiting the label to one line with an ellipsis keeps long translations from
                    // wrapping inside the fixed 56 dp height.
                    Text(
                        text = label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .spotlightTag("music_intensity_slider"),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(Res.string.player_label_intensity),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
            )
            // Each value change is forwarded unchanged to onSliderChange. The touch start, touch
            // end and snap-finish callbacks are handed straight to DetentSlider. The range and
            // detent count come from IntensitySliderConfig, and weight(1f) lets the slider take
            // the row width left after the label.
            DetentSlider(
                value = sliderPosition,
                onValueChange = {
                    onSliderChange(it)
                },
                valueRange = IntensitySliderConfig.VALUE_RANGE,
                numberOfDetents = IntensitySliderConfig.NUMBER_OF_DETENTS,
                enabled = isPlaying,
                onTouchEnd = onSliderTouchEnd,
                onSnapFinish = onIntensitySnapFinish,
                onTouchStart = onSliderTouchStart,
                modifier = Modifier.weight(1f),
            )
        }
        // When vocalsIsVisible is false, the row is not composed at all rather than just disabled.
        // The Column then spaces only its three remaining children.
        if (vocalsIsVisible) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.player_label_vocals),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
                // The Switch passes on the requested new value, but it keeps showing
                // isVocalsEnabled until the caller supplies the updated flag.
                Switch(
                    checked = isVocalsEnabled,
                    onCheckedChange = { onVocalsToggle(it) },
                    enabled = isPlaying
                )
            }
        }
    }
}

/**
 * Shows the playing state with EXPLORE selected and the vocals row visible and on, so every
 * control is enabled.
 */
@Preview
@Composable
private fun MusicPlaybackControlsPreviewPlaying() {
    EvnoVelTheme {
        MusicPlaybackControls(
            isPlaying = true,
            sliderPosition = 1.2f,
            currentPillarState = MusicPillarState.EXPLORE,
            victoryProgress = VictoryProgress.None,
            onPillarStateChange = { },
            onSliderChange = { },
            onSliderTouchStart = { },
            onSliderTouchEnd = { },
            onIntensitySnapFinish = { },
            vocalsIsVisible = true,
            isVocalsEnabled = true,
            onVocalsToggle = { },
        )
    }
}

/**
 * Shows the paused state: isPlaying is false, so all controls are disabled and the vocals row is
 * hidden.
 */
@Preview
@Composable
private fun MusicPlaybackControlsPreviewPaused() {
    EvnoVelTheme {
        MusicPlaybackControls(
            isPlaying = false,
            sliderPosition = 1.2f,
            currentPillarState = MusicPillarState.EXPLORE,
            victoryProgress = VictoryProgress.None,
            onPillarStateChange = { },
            onSliderChange = { },
            onSliderTouchStart = { },
            onSliderTouchEnd = { },
            onIntensitySnapFinish = { },
            vocalsIsVisible = false,
            isVocalsEnabled = false,
            onVocalsToggle = { },
        )
    }
}
/**
 * Shows COMBAT checked while paused, with the vocals row visible but switched off and disabled.
 */
@Preview
@Composable
private fun MusicPlaybackControlsPreviewCombat() {
    EvnoVelTheme {
        MusicPlaybackControls(
            isPlaying = false,
            sliderPosition = 1.2f,
            currentPillarState = MusicPillarState.COMBAT,
            victoryProgress = VictoryProgress.None,
            onPillarStateChange = { },
            onSliderChange = { },
            onSliderTouchStart = { },
            onSliderTouchEnd = { },
            onIntensitySnapFinish = { },
            vocalsIsVisible = true,
            isVocalsEnabled = false,
            onVocalsToggle = { },
        )
    }
}
/**
 * Shows VICTORY selected in the dark theme with a queued cue, so the wavy spinner appears on the
 * VICTORY button.
 */
@Preview
@Composable
private fun MusicPlaybackControlsPreviewVictoryQueued() {
    EvnoVelTheme(darkTheme = true) {
        MusicPlaybackControls(
            isPlaying = true,
            sliderPosition = 1.2f,
            currentPillarState = MusicPillarState.VICTORY,
            victoryProgress = VictoryProgress.Queued,
            onPillarStateChange = { },
            onSliderChange = { },
            onSliderTouchStart = { },
            onSliderTouchEnd = { },
            onIntensitySnapFinish = { },
            vocalsIsVisible = false,
            isVocalsEnabled = false,
            onVocalsToggle = { },
        )
    }
}
/**
 * Shows a playing victory cue 300 ms into 1000 ms, so the VICTORY button draws the determinate
 * indicator.
 */
@Preview
@Composable
private fun MusicPlaybackControlsPreviewVictoryPlaying() {
    EvnoVelTheme(darkTheme = true) {
        MusicPlaybackControls(
            isPlaying = true,
            sliderPosition = 1.2f,
            currentPillarState = MusicPillarState.VICTORY,
            victoryProgress = VictoryProgress.Playing(elapsedMs = 300, totalMs = 1000),
            onPillarStateChange = { },
            onSliderChange = { },
            onSliderTouchStart = { },
            onSliderTouchEnd = { },
            onIntensitySnapFinish = { },
            vocalsIsVisible = false,
            isVocalsEnabled = false,
            onVocalsToggle = { },
        )
    }
}
