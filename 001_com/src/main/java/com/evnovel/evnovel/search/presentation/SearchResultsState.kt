/*
 * Which results view to show: nothing searched yet, matches found, or a search with no matches.
 */
package com.evnovel.evnovel.search.presentation

enum class SearchResultsState {
    NO_SEARCH,
    RESULTS,
    NO_RESULTS,
}
