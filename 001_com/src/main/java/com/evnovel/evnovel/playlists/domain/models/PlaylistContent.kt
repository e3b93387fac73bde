/*
 * Holds a named list of loose entries and chapters, and derives a flat entry list or copies with
 * given scenes or effects removed.
 */
package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId

data class PlaylistContent(
    val name: String,
    val items: List<PlaylistItem>,
) {
    /**
     * Keeps item order: chapter [a,b] followed by loose entry c flattens to a,b,c.
     */
    fun entries(): List<Entry> = items.flatMap { item ->
        when (item) {
            is PlaylistItem.LooseEntry -> listOf(item.entry)
            is PlaylistItem.Chapter -> item.entries
        }
    }

    /**
     * Drops matching loose entries, but keeps chapters even if filtering leaves them empty.
     */
    fun withoutScenes(sceneIds: Set<SceneId>): PlaylistContent = copy(
        items = items.mapNotNull { item ->
            when (item) {
                is PlaylistItem.LooseEntry ->
                    if (item.entry.sceneId in sceneIds) null else item
                is PlaylistItem.Chapter ->
                    item.copy(
                        entries = item.entries.filterNot { it.sceneId in sceneIds },
                    )
            }
        },
    )

    /**
     * Never removes items or entries, only their effect references.
     */
    fun withoutEffects(effectIds: Set<String>): PlaylistContent = copy(
        items = items.map { item ->
            when (item) {
                is PlaylistItem.LooseEntry ->
                    item.copy(entry = item.entry.withoutEffects(effectIds))
                is PlaylistItem.Chapter ->
                    item.copy(entries = item.entries.map { it.withoutEffects(effectIds) })
            }
        },
    )
}
