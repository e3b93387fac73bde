package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface

/**
 * Everything needed to reverse one add:
 *
 * - [entryIds]: The rows that were inserted.
 * - [playlistId]: The playlist the rows were added to.
 * - [arrivalRule]: Where the added content counts as having arrived.
 */

data class UndoableAdd(
    val playlistId: PlaylistId,
    val entryIds: Set<EntryId>,
    val playlistName: String,
    val sceneName: String?,
    val surface: PlaylistAddSurface,
    val createdContent: PlaylistContent? = null,
    val arrivalRule: UndoableAddArrivalRule = UndoableAddArrivalRule.AT_ITS_ENTRIES,
) {
    /**
     * Number of inserted rows to reverse; entryIds is a Set, so each id counts once and an empty
     * add gives zero.
     */
    val count: Int get() = entryIds.size
}
