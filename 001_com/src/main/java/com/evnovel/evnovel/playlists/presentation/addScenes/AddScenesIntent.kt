package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId

/** Every interaction the Add-Scenes screen can receive. */
sealed interface AddScenesIntent {

    /** Opens the screen for this destination; [openId] identifies this opening. */
    data class Open(
        val destination: AddScenesDestination,
        val openId: String,
        /** Picks to restore; empty by default. */
        val restoredPicks: List<SceneId> = emptyList(),
    ) : AddScenesIntent

    /** Toggles one Scene in or out of the pending picks. */
    data class ToggleScene(val sceneId: SceneId) : AddScenesIntent

    /** Finishes picking. */
    data object Done : AddScenesIntent

    /** Requests closing the screen. */
    data object Close : AddScenesIntent

    /** Confirms discarding the pending picks. */
    data object DiscardPicks : AddScenesIntent

    /** Keeps picking instead of discarding. */
    data object KeepPicking : AddScenesIntent
}
