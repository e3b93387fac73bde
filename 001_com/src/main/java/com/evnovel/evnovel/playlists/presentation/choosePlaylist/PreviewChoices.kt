/*
 * Supplies a fixed list of sample playlist choices for previews, each built by a private helper
 * that turns a plain id string and counts into a PlaylistChoiceModel. The samples cover every
 * availability value used here, rows with and without art, zero and nonzero scene occurrences, and
 * a name long enough to overflow a row.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArt
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

internal object PreviewChoices {
    /**
     * Ids run "1" to "6". Only entry 4 is FULL and only entry 5 needs an app update; the rest stay
     * AVAILABLE. Entries 1, 5 and 6 keep hits at zero, and entries 5 and 6 pass no art, so their
     * artUrls is empty.
     */
    val several = listOf(
        choice("1", "Blackwood Keep", 12, artUrls = PreviewSceneArt.take(3, 0)),
        choice(
            "2", "Session 14: The Sunken Cathedral", 31, 1,
            artUrls = PreviewSceneArt.take(2, 3)
        ),
        choice("3", "Tavern nights", 5, 3, artUrls = PreviewSceneArt.take(1, 5)),
        choice("4", "The Long Campaign", 200, 3, PlaylistChoiceAvailability.FULL, PreviewSceneArt.take(3, 6)),
        choice(
            "5", "Shared from the new app", 8,
            availability = PlaylistChoiceAvailability.NEEDS_APP_UPDATE
        ),
        choice(
            "6",
            "A playlist whose name runs on far past the width of any phone we ship on", 7
        ),
    )

    /**
     * Wraps the id string in PlaylistId and maps entries to entryCount and hits to
     * sceneOccurrences. The defaults mirror the model's own, so omitted arguments give an
     * available choice with no art and zero occurrences.
     */
    private fun choice(
        id: String,
        name: String,
        entries: Int,
        hits: Int = 0,
        availability: PlaylistChoiceAvailability = PlaylistChoiceAvailability.AVAILABLE,
        artUrls: List<String> = emptyList(),
    ) = PlaylistChoiceModel(
        id = PlaylistId(id),
        name = name,
        entryCount = entries,
        sceneOccurrences = hits,
        availability = availability,
        artUrls = artUrls,
    )
}
