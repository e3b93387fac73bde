package com.evnovel.evnovel.playlists.domain.playability

import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.playlists.domain.models.EntryId

/**
 * Computed playability for one entry, with per-effect detail so a row can show *which* parts are
 * missing rather than one whole-row verdict.
 */
data class EntryPlayability(
    val entryId: EntryId,
    /** Row-level verdict. */
    val playability: Playability,
    /** Per-ambience detail. */
    val ambiences: Map<AmbienceId, EffectPlayability>,
    /** Per-one-shot detail. */
    val oneShots: Map<OneShotId, EffectPlayability>,
)
