package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import kotlin.time.Instant

// The settings an entry carries forward: music-pillar state, intensity, the chosen ambience variation
// and the saved level per ambience.
data class EntrySnapshot(
    val musicPillar: SnapshotSetting<MusicPillarState>,
    val intensity: SnapshotSetting<Int>,
    val ambienceVariation: AmbienceVariationId?,
    val ambienceLevels: Map<AmbienceId, AmbiencePlaybackLevel>,
    // When this entry was last snapshotted; null if it has not been.
    val savedAt: Instant?
) {
    /**
     * Fresh is one shared instance; its null savedAt marks it as never snapshotted.
     */
    companion object {
        // Inclusive intensity range.
        const val MIN_INTENSITY = 0
        /**
         * clampIntensity maps AutoSet(150) to AutoSet(100) and AutoSet(-5) to AutoSet(0); values
         * already in range pass through unchanged.
         */
        const val MAX_INTENSITY = 100

        // A snapshot carrying no captured settings: every setting Inherit and no ambience levels.
        val Fresh = EntrySnapshot(
            musicPillar = SnapshotSetting.Inherit,
            intensity = SnapshotSetting.Inherit,
            ambienceVariation = null,
            ambienceLevels = emptyMap(),
            savedAt = null
        )

        // Clamps a set intensity into the allowed range.
        fun clampIntensity(intensity: SnapshotSetting<Int>): SnapshotSetting<Int> = when (intensity) {
            is SnapshotSetting.AutoSet -> SnapshotSetting.AutoSet(
                intensity.value.coerceIn(MIN_INTENSITY, MAX_INTENSITY)
            )
            // Inherit carries no number of its own, so it is returned as is rather than clamped.
            SnapshotSetting.Inherit -> intensity
        }
    }
}
