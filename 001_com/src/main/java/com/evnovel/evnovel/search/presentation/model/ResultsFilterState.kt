/*
 * Holds the chosen search-result filters and derives, from the type option alone, which result
 * sections and extra filters to show. Each show flag is true for ALL and for its own option. For
 * example, PLAYLISTS turns on showPlaylists and turns off the scene, effect, free and status
 * flags. The defaults give Initial, the unfiltered state.
 */
package com.evnovel.evnovel.search.presentation.model

data class ResultsFilterState(
    val typeFilterOption: TypeFilterOption    = TypeFilterOption.ALL,
    val downloadedFilterOption: DownloadedFilterOption = DownloadedFilterOption.ALL,
    val showFreeOnly: Boolean                 = false,
) {
    val showPlaylists: Boolean
        get() =
            typeFilterOption == TypeFilterOption.ALL || typeFilterOption == TypeFilterOption.PLAYLISTS

    /** The free and download-status filters apply to scenes and sound effects, not to playlists. */
    val showFreeAndStatusFilters: Boolean
        get() = typeFilterOption != TypeFilterOption.PLAYLISTS

    val showScenes: Boolean
        get() =
            typeFilterOption == TypeFilterOption.ALL || typeFilterOption == TypeFilterOption.SCENES

    val showAmbienceEffects: Boolean
        get() =
            typeFilterOption == TypeFilterOption.ALL ||
                    typeFilterOption == TypeFilterOption.AMBIENCE_EFFECTS

    val showOneShotEffects: Boolean
        get() =
            typeFilterOption == TypeFilterOption.ALL ||
                    typeFilterOption == TypeFilterOption.ONE_SHOT_EFFECTS

    companion object {
        /** The unfiltered starting state. */
        val Initial = ResultsFilterState()
    }
}
