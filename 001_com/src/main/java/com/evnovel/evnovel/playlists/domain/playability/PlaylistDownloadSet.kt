/*
 * Holds three separate id sets, one each for scenes, ambiences and one-shots.
 */
package com.evnovel.evnovel.playlists.domain.playability

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId

/**
 * Every set defaults to empty, so a caller passes only the kinds it has; being sets, they drop
 * duplicate ids.
 */
data class PlaylistDownloadSet(
    val sceneIds: Set<SceneId> = emptySet(),
    val ambienceIds: Set<AmbienceId> = emptySet(),
    val oneShotIds: Set<OneShotId> = emptySet(),
)
