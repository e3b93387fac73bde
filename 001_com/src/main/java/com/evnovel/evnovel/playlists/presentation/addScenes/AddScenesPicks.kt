package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.playlists.domain.models.PlaylistLimits

data class AddScenesPicks(
    val existingEntryCount: Int,
    val sceneIds: List<SceneId> = emptyList(),
) {
    init {
        // List order is the badge numbering.
        require(sceneIds.toSet().size == sceneIds.size) {
            "A Scene can be picked only once: $sceneIds"
        }
    }

    /** Scenes that would be added if the picks were confirmed. */
    val count: Int get() = sceneIds.size

    val hasPicks: Boolean get() = sceneIds.isNotEmpty()

    /** Nothing more can be picked without exceeding the remaining entry slots. */
    val isFull: Boolean
        get() = count >= PlaylistLimits.remainingEntrySlots(existingEntryCount)

    /** More picks than the remaining entry slots allow. */
    val isOverLimit: Boolean
        get() = count > PlaylistLimits.remainingEntrySlots(existingEntryCount)

    /** 1-based position shown on a pick badge, or null when the Scene isn't picked. */
    fun pickNumber(sceneId: SceneId): Int? =
        sceneIds.indexOf(sceneId).takeIf { it >= 0 }?.plus(1)

    fun canToggle(sceneId: SceneId): Boolean =
        sceneId in sceneIds || !isFull

    /** No-op when [canToggle] is false. */
    fun toggle(sceneId: SceneId): AddScenesPicks = when {
        // Removal is always allowed, so a full or over-limit selection can still be trimmed. Only
        // adding is blocked.
        !canToggle(sceneId) -> this
        // Minus drops only the first match, which is enough because init keeps ids unique. Order
        // is kept, so removing A from [A, B, C] makes B badge 1.
        sceneId in sceneIds -> copy(sceneIds = sceneIds - sceneId)
        else -> copy(sceneIds = sceneIds + sceneId)
    }

    /** Drops picks whose Scene is not in [librarySceneIds]. */
    fun keepingOnly(librarySceneIds: Set<SceneId>): AddScenesPicks =
        if (sceneIds.all { it in librarySceneIds }) this
        else copy(sceneIds = sceneIds.filter { it in librarySceneIds })
}
