package com.evnovel.evnovel.core.presentation.model

import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage

/**
 * Model used as UI holder for showing playlist selection.
 */
data class PlaylistRemovalChoice (
    val usage: PlaylistUsage,
    val isChecked: Boolean = false
)
