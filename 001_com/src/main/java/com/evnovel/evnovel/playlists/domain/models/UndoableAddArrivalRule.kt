package com.evnovel.evnovel.playlists.domain.models

/**
 * Where one batch of adds counts as having arrived, carried on [UndoableAdd].
 */
enum class UndoableAddArrivalRule {
    /** Arrives only at the entries that were added. */
    AT_ITS_ENTRIES,

    /** Arrives at any entry of the playlist. */
    AT_ANY_ENTRY,
}
