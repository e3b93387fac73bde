/*
 * Draws the immersive player's audio settings dialog and holds no mix state of its own. Every
 * value it shows comes from the MixValues passed in, and every user action is reported through a
 * callback, so the caller must pass back updated MixValues before a slider, the preset field or
 * the switch can change. One scrollable column holds the preset dropdown, the master slider, the
 * per-channel sliders, the reset button and the party EQ row. PartyEqInfo adds an info icon that
 * opens and closes a persistent tooltip, plus a popup scrim that closes it on any tap. The two
 * previews keep MixValues in local state to stand in for a caller.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.launch

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MixParameter.AmbienceVolume
import com.evnovel.evnovel.player.domain.models.MixParameter.MasterVolume
import com.evnovel.evnovel.player.domain.models.MixParameter.MusicVolume
import com.evnovel.evnovel.player.domain.models.MixParameter.OneShotsVolume
import com.evnovel.evnovel.player.domain.models.MixValues
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_done
import tortenix.composeapp.generated.resources.info_24px
import tortenix.composeapp.generated.resources.player_settings_button_reset
import tortenix.composeapp.generated.resources.player_settings_disabled_message
import tortenix.composeapp.generated.resources.player_settings_label_height_offset
import tortenix.composeapp.generated.resources.player_settings_label_mix_preset
import tortenix.composeapp.generated.resources.player_settings_label_volume_ambience
import tortenix.composeapp.generated.resources.player_settings_label_volume_master
import tortenix.composeapp.generated.resources.player_settings_label_volume_music
import tortenix.composeapp.generated.resources.player_settings_label_volume_one_shots
import tortenix.composeapp.generated.resources.player_settings_title

/**
 * The three volume controls (sliders and reset) obey enableMixControls, but the preset dropdown
 * and the party EQ switch never do. The caller sees drag changes through onMixChange one value at
 * a time, as MixParameter plus a Float in 0..100.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialog(
    onCloseClick: () -> Unit,
    onSelectMixSetting: (MixPreset) -> Unit,
    mixValues: MixValues,
    onMixChange: (MixParameter, Float) -> Unit,
    onResetClick: () -> Unit,
    onPartyEqSwitch: (Boolean) -> Unit,
    enableMixControls: Boolean,
    modifier: Modifier = Modifier,
) {
    // The only UI state held here is whether the dropdown is open. The anchor, the menu's dismiss
    // and each item's click all write it.
    var expanded by remember { mutableStateOf(false) }
    // Shows the label of the current preset
    val textFieldState = TextFieldState(
        stringResource(SettingsDialogCompanion.mixLabels[mixValues.mixPreset]!!)
    )

    // One scroll state is shared by the scrollbar box and the column's verticalScroll modifier, so
    // the scrollbar tracks the column's real offset. Without this sharing the scrollbar would not
    // move when the column scrolls.
    val scrollState = rememberScrollState()
    // Back, an outside tap and the Done button all call onCloseClick. There is no cancel path,
    // because every change has already been reported as it happened.
    AlertDialog(
        onDismissRequest = onCloseClick,
        confirmButton = {
            TextButton(onClick = onCloseClick) {
                Text(text = stringResource(Res.string.common_button_done))
            }
        },
        modifier = modifier,
        title = {
            Text(text = stringResource(Res.string.player_settings_title))
        },
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
        text = {
            VerticalScrollbarBox(state = scrollState) {
                // Scrolling matters when the DEFAULT preset shows all four sliders and the
                // disabled-message card on a short screen.
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // Tapping the read-only field is reported through onExpandedChange, which
                    // toggles expanded and opens or closes the menu.
                    ExposedDropdownMenuBox(
                        expanded = expanded,
                        onExpandedChange = { expanded = it },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The field is read-only and anchored as PrimaryNotEditable, so a tap
                        // opens the menu instead of a keyboard. Its text is the label of
                        // mixValues.mixPreset.
                        OutlinedTextField(
                            state = textFieldState,
                            readOnly = true,
                            lineLimits = TextFieldLineLimits.SingleLine,
                            modifier = Modifier
                                .fillMaxWidth()
                                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                            label = {
                                Text(text = stringResource(Res.string.player_settings_label_mix_preset))
                            },
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                            }
                        )
                        // Tapping outside the open menu sets expanded to false without selecting
                        // anything.
                        ExposedDropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false }
                        ) {
                            // Presets are listed in MixPreset declaration order. Each needs an
                            // entry in SettingsDialogCompanion.mixLabels, or the !! throws while
                            // composing. A click reports the preset and closes the menu, but the
                            // field shows the new label only once the caller passes MixValues with
                            // that preset.
                            MixPreset.entries.forEach { mixSetting ->
                                DropdownMenuItem(
                                    text = { Text(text = stringResource(SettingsDialogCompanion.mixLabels[mixSetting]!!)) },
                                    onClick = {
                                        onSelectMixSetting(mixSetting)
                                        expanded = false
                                    },
                                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(Res.string.player_settings_label_volume_master),
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The thumb position is always mixValues.masterVolume, so if the caller
                    // ignores onMixChange the thumb jumps back after each drag step. The master
                    // slider stays visible for every preset.
                    Slider(
                        value = mixValues.masterVolume,
                        onValueChange = { value ->
                            onMixChange(MasterVolume, value)
                        },
                        enabled = enableMixControls,
                        valueRange = 0f..100f
                    )
                    // The three channel sliders appear only for MixPreset.DEFAULT. Picking another
                    // preset animates them out, but their values stay in mixValues and show again
                    // when DEFAULT returns.
                    AnimatedVisibility(visible = mixValues.mixPreset == MixPreset.DEFAULT) {
                        Column {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(Res.string.player_settings_label_volume_music),
                                style = MaterialTheme.typography.labelLarge
                            )
                            // Like the master slider, each channel slider reports every drag step
                            // through onMixChange, tagged with its own MixParameter, and uses the
                            // same 0..100 range.
                            Slider(
                                value = mixValues.musicVolume,
                                onValueChange = { value ->
                                    onMixChange(MusicVolume, value)
                                },
                                enabled = enableMixControls,
                                valueRange = 0f..100f
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(Res.string.player_settings_label_volume_ambience),
                                style = MaterialTheme.typography.labelLarge
                            )
                            Slider(
                                value = mixValues.ambienceVolume,
                                onValueChange = { value ->
                                    onMixChange(AmbienceVolume, value)
                                },
                                enabled = enableMixControls,
                                valueRange = 0f..100f
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(Res.string.player_settings_label_volume_one_shots),
                                style = MaterialTheme.typography.labelLarge
                            )
                            Slider(
                                value = mixValues.oneShotsVolume,
                                onValueChange = { value ->
                                    onMixChange(OneShotsVolume, value)
                                },
                                enabled = enableMixControls,
                                valueRange = 0f..100f
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Only onResetClick is called here, and the caller decides what reset means.
                    // In the previews it restores each parameter's defaultValue, turns party EQ
                    // off and selects DEFAULT.
                    OutlinedButton(
                        onClick = onResetClick,
                        modifier = Modifier
                            .height(32.dp)
                            .fillMaxWidth(),
                        enabled = enableMixControls,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                    ) {
                        Text(text = stringResource(Res.string.player_settings_button_reset))
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The card explains why the sliders and reset are greyed out. It appears only
                    // when they are disabled, together with the extra 8.dp spacer below it.
                    if (!enableMixControls) {
                        Card(
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.tertiary,
                                contentColor = MaterialTheme.colorScheme.onTertiary,
                            )
                        ) {
                            Text(
                                text = stringResource(Res.string.player_settings_disabled_message),
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    HorizontalDivider()
                    // Both the switch and a tap anywhere on the row call onPartyEqSwitch. The row
                    // passes the negated current value, so with partyEqEnabled false it sends
                    // true. Neither is gated by enableMixControls.
                    ListItem(
                        headlineContent = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = stringResource(Res.string.player_settings_label_height_offset),
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The info icon sits right after the label text, inside the row's
                                // headline slot.
                                PartyEqInfo()
                            }
                        },
                        trailingContent = {
                            Switch(
                                checked = mixValues.partyEqEnabled,
                                onCheckedChange = onPartyEqSwitch
                            )
                        },
                        colors = ListItemDefaults.colors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        ),
                        modifier = Modifier.clickable(
                            enabled = true,
                            onClick = { onPartyEqSwitch(!mixValues.partyEqEnabled) },
                        ),
                    )
                }
            }
        }
    )
}

/**
 * Info icon button that toggles a persistent tooltip.
 *
 * While the tooltip is visible, a full-screen scrim dismisses it on tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartyEqInfo() {
    // A persistent tooltip stays up until dismiss() is called, instead of closing on its own after
    // a timeout.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() and dismiss() are suspend functions, so every click launches them in this scope,
    // which is tied to the composition.
    val scope = rememberCoroutineScope()

    val density: Density = LocalDensity.current
    // Recreated when the density changes
    val partyEqInfoPositionProvider = remember(density) {
        // The dp offsets become pixels for the current density. At density 2.0, 16.dp gives 32 px
        // and 8.dp gives 16 px.
        with(density) {
            PartyEqInfoPositionProvider(16.dp.roundToPx(), 8.dp.roundToPx())
        }
    }

    Box {
        // Allows tapping outside the tooltip to hide it
        if (tooltipState.isVisible) {
            // The popup is composed only while the tooltip is visible. Being focusable, it
            // receives back presses, which reach onDismissRequest and close the tooltip.
            Popup(
                onDismissRequest = { scope.launch { tooltipState.dismiss() } },
                properties = PopupProperties(focusable = true)
            ) {
                // The scrim fills the popup window and takes any tap as a dismiss. A null
                // indication means no ripple appears. The test tag lets UI tests find it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("partyEqInfoScrim")
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { scope.launch { tooltipState.dismiss() } }
                        )
                )
            }
        }
        // With enableUserInput false, long-press and hover do not show the tooltip. Only
        // tooltipState, driven by the icon and the scrim, controls it.
        TooltipBox(
            positionProvider = partyEqInfoPositionProvider,
            tooltip = {},
            state = tooltipState,
            // Visibility is toggled by the icon button only
            enableUserInput = false
        ) {
            // The branch reads isVisible at click time, so the same icon both opens and closes the
            // tooltip. The test tag identifies it in UI tests.
            IconButton(
                onClick = {
                    if (tooltipState.isVisible) {
                        scope.launch { tooltipState.dismiss() }
                    } else {
                        scope.launch { tooltipState.show() }
                    }
                },
                modifier = Modifier
                    .testTag("partyEqInfoIcon")
            ) {
                // The icon reuses the row label as its content description, so screen readers
                // announce the setting it explains.
                Icon(
                    painter = painterResource(Res.drawable.info_24px),
                    contentDescription = stringResource(Res.string.player_settings_label_height_offset),
                )
            }
        }
    }
}

/**
 * This light preview shows the disabled state: the sliders and reset are greyed and the message
 * card is visible. The preset and party EQ still change the local state.
 */
@Preview
@Composable
private fun SettingsDialogPreviewLight() {
    // The preview keeps mixValues in remembered state so interactive mode can round-trip each
    // callback back into the dialog.
    var mixValues by remember {
        mutableStateOf(
            MixValues(90f, 80f, 70f, 60f, false, MixPreset.DEFAULT)
        )
    }
    EvnoVelTheme {
        SettingsDialog(
            onCloseClick = {},
            onSelectMixSetting = {
                mixValues = mixValues.copy(mixPreset = it)
            },
            mixValues = mixValues,
            onMixChange = { parameter, value ->
                mixValues = when (parameter) {
                    // The when has no else, so it compiles only while these four objects cover
                    // MixParameter. A new parameter needs a branch here and in the dark preview.
                    MasterVolume -> mixValues.copy(masterVolume = value)
                    MusicVolume -> mixValues.copy(musicVolume = value)
                    AmbienceVolume -> mixValues.copy(ambienceVolume = value)
                    OneShotsVolume -> mixValues.copy(oneShotsVolume = value)
                }
            },
            onResetClick = {
                mixValues = MixValues(
                    MasterVolume.defaultValue,
                    MusicVolume.defaultValue,
                    AmbienceVolume.defaultValue,
                    OneShotsVolume.defaultValue,
                    false,
                    MixPreset.DEFAULT
                )
            },
            onPartyEqSwitch = { mixValues = mixValues.copy(partyEqEnabled = it) },
            enableMixControls = false
        )
    }
}

/**
 * This dark preview passes enableMixControls true, so sliders and reset respond and the disabled
 * card is hidden.
 */
@Preview
@Composable
private fun SettingsDialogPreviewDark() {
    // It starts from the same values as the light preview, with the DEFAULT preset, so all four
    // sliders are shown.
    var mixValues by remember {
        mutableStateOf(
            MixValues(90f, 80f, 70f, 60f, false, MixPreset.DEFAULT)
        )
    }
    EvnoVelTheme(darkTheme = true) {
        SettingsDialog(
            onCloseClick = {},
            onSelectMixSetting = {
                mixValues = mixValues.copy(mixPreset = it)
            },
            mixValues = mixValues,
            onMixChange = { parameter, value ->
                mixValues = when (parameter) {
                    MasterVolume -> mixValues.copy(masterVolume = value)
                    MusicVolume -> mixValues.copy(musicVolume = value)
                    AmbienceVolume -> mixValues.copy(ambienceVolume = value)
                    OneShotsVolume -> mixValues.copy(oneShotsVolume = value)
                }
            },
            onResetClick = {
                mixValues = MixValues(
                    MasterVolume.defaultValue,
                    MusicVolume.defaultValue,
                    AmbienceVolume.defaultValue,
                    OneShotsVolume.defaultValue,
                    false,
                    MixPreset.DEFAULT
                )
            },
            onPartyEqSwitch = { mixValues = mixValues.copy(partyEqEnabled = it) },
            enableMixControls = true
        )
    }
}
