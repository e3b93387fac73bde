/*
 * Builds new playlist content for adding and removing entries by copying items rather than
 * changing them in place. `appendEntries` checks the entry limit, resolves where entries really go
 * through `landedAt`, and reports that place with the new content. `removeEntries` drops matching
 * entries everywhere.
 */
package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.models.Entry
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistItem
import com.evnovel.evnovel.playlists.domain.models.PlaylistLimits

/** Adds entries at the target. A chapter target that no longer exists lands at the end. */
fun appendEntries(
    content: PlaylistContent,
    entries: List<Entry>,
    target: AppendTarget,
): Result<AppendedEntries, PlaylistError> {
    // The whole batch is rejected before any change, so entries are never partly appended.
    if (entries.size > PlaylistLimits.remainingEntrySlots(content.entries().size)) {
        return Result.Error(PlaylistError.EntryLimitReached)
    }
    val landedAt = landedAt(content, target)
    val newItems = when (landedAt) {
        // Each appended entry becomes its own loose item after all existing items.
        AppendTarget.EndOfPlaylist -> content.items + entries.map(PlaylistItem::LooseEntry)
        is AppendTarget.EndOfChapter -> content.items.map { item ->
            if (item is PlaylistItem.Chapter && item.id == landedAt.chapterId) {
                item.copy(entries = item.entries + entries)
            } else {
                item
            }
        }
    }
    // This returns the resolved target, not the requested one, so callers can see a fallback to
    // the end.
    return Result.Success(AppendedEntries(content.copy(items = newItems), landedAt))
}

private fun landedAt(content: PlaylistContent, target: AppendTarget): AppendTarget = when (target) {
    AppendTarget.EndOfPlaylist -> target
    is AppendTarget.EndOfChapter -> {
        val targetExists = content.items.any { it is PlaylistItem.Chapter && it.id == target.chapterId }
        // A missing chapter falls back to the end of the playlist.
        if (targetExists) target else AppendTarget.EndOfPlaylist
    }
}

/**
 * Removes the given entries from loose items and chapters. Chapters are kept even when they end up
 * empty.
 */
fun removeEntries(content: PlaylistContent, entryIds: Set<EntryId>): PlaylistContent {
    val newItems = content.items.mapNotNull { item ->
        when (item) {
            is PlaylistItem.LooseEntry -> item.takeUnless { it.entry.id in entryIds }
            is PlaylistItem.Chapter -> item.copy(
                entries = item.entries.filterNot { it.id in entryIds },
            )
        }
    }
    return content.copy(items = newItems)
}
