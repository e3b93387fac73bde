package com.evnovel.evnovel.core.domain.filters

/**
 * Rebuilds the filters for a new list of [items]: one REGULAR filter per distinct tag (in
 * first-seen order), then the [fixedFilters]. A filter that was already selected stays selected;
 * the items are then filtered by every selected filter, and each unselected filter that no
 * remaining item would match is marked INVALID.
 */
fun <T : ICouldBeFree> syncItemsWithFilters(
    filters: List<Filter>,
    items: List<T>,
    tagsExtractor: (T) -> List<String>,
    fixedFilters: List<Filter> = emptyList(),
): FilterUpdateResult<T> {
    val selected = filters.filter { it.filterState == FilterState.SELECTED }
    fun isSelected(filter: Filter) = selected.any { it.type == filter.type && (it.type == FilterType.FREE || it.name == filter.name) }

    val rebuilt = (items.flatMap(tagsExtractor).distinct().map { Filter(it, FilterState.UNSELECTED, FilterType.REGULAR) } + fixedFilters)
        .map { if (isSelected(it)) it.copy(filterState = FilterState.SELECTED) else it.copy(filterState = FilterState.UNSELECTED) }

    fun matches(item: T, filter: Filter) =
        if (filter.type == FilterType.FREE) !item.isPremium else tagsExtractor(item).contains(filter.name)

    val active = rebuilt.filter { it.filterState == FilterState.SELECTED }
    val filteredItems = items.filter { item -> active.all { matches(item, it) } }
    val updatedFilters = rebuilt.map { filter ->
        if (filter.filterState == FilterState.SELECTED || filteredItems.any { matches(it, filter) }) filter
        else filter.copy(filterState = FilterState.INVALID)
    }
    return FilterUpdateResult(updatedFilters, filteredItems)
}
