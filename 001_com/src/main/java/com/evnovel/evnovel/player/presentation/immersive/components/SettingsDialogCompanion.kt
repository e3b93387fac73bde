/*
 * Maps each of the three MixPreset values listed here to the string resource that labels it in the
 * settings dialog, so callers look up a label by preset rather than branching on it.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import com.evnovel.evnovel.player.domain.MixPreset
import org.jetbrains.compose.resources.StringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_settings_label_mix_ambience_boosted
import tortenix.composeapp.generated.resources.player_settings_label_mix_default
import tortenix.composeapp.generated.resources.player_settings_label_mix_music_boosted

/**
 * Static lookup table of mix preset labels for the settings dialog.
 */
internal object SettingsDialogCompanion {
    /**
     * A preset with no entry here gives null from a map lookup, so any preset shown in the dialog
     * needs a matching entry.
     */
    val mixLabels: Map<MixPreset, StringResource> = mapOf(
        MixPreset.DEFAULT to Res.string.player_settings_label_mix_default,
        MixPreset.MUSIC_BOOSTED to Res.string.player_settings_label_mix_music_boosted,
        MixPreset.AMBIENCE_BOOSTED to Res.string.player_settings_label_mix_ambience_boosted,
    )
}
