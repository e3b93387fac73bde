/*
 * Kinds of search result to show; ALL shows every kind.
 */
package com.evnovel.evnovel.search.presentation.model

enum class TypeFilterOption {
    ALL,
    PLAYLISTS,
    SCENES,
    AMBIENCE_EFFECTS,
    ONE_SHOT_EFFECTS
}
