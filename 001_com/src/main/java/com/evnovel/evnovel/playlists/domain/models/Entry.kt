package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId

// One scene captured inside a playlist, with the settings snapshotted for it.
data class Entry(
    val id: EntryId,
    val sceneId: SceneId,
    val customName: String?,
    val ambienceIds: List<AmbienceId>,
    val oneShotIds: List<OneShotId>,
    val snapshot: EntrySnapshot
)
