/*
 * Toggles the chosen filter, keeps only the items that match every selected filter, and then marks
 * each unselected filter INVALID when none of the remaining items would match it. A FREE filter
 * matches items that are not premium; any other filter matches when getTags returns its name.
 */
package com.evnovel.evnovel.core.domain.filters

fun <T : ICouldBeFree> updateFilters(
    selectedFilter: Filter,
    filters: List<Filter>,
    items: List<T>,
    getTags: (T) -> List<String>
): FilterUpdateResult<T> {
    // An INVALID filter can't be toggled, so the inputs come back unchanged.
    if (selectedFilter.filterState == FilterState.INVALID) {
        return FilterUpdateResult(filters, items)
    }

    val updatedFilters = filters.map { filter ->
        if (filter.name == selectedFilter.name) {
            filter.copy(
                filterState = if (filter.filterState == FilterState.SELECTED)
                    FilterState.UNSELECTED
                else
                    FilterState.SELECTED
            )
        } else {
            filter
        }
    }

    val selectedFilters = updatedFilters.filter { it.filterState == FilterState.SELECTED }

    // With nothing selected, every item is kept.
    val filteredItems = if (selectedFilters.isEmpty()) {
        items
    } else {
        items.filter { song ->
            selectedFilters.all { filter ->
                if (filter.type == FilterType.FREE) {
                    !song.isPremium
                } else {
                    getTags(song).contains(filter.name)
                }
            }
        }
    }

    val finalFilters = updatedFilters.map { filter ->
        if (filter.filterState == FilterState.SELECTED) {
            filter
        } else {
            // For example, with a premium item tagged A and a free untagged item, selecting A
            // leaves only the premium item, so FREE becomes INVALID.
            val isValid = if (filter.type == FilterType.FREE) {
                filteredItems.any { !it.isPremium }
            } else {
                filteredItems.any { song -> getTags(song).contains(filter.name) }
            }
            filter.copy(
                filterState = if (isValid) FilterState.UNSELECTED else FilterState.INVALID
            )
        }
    }

    return FilterUpdateResult(finalFilters, filteredItems)
}
