package com.evnovel.evnovel.core.domain.filters

/** One filter chip: a tag (its [name]) or the Free filter. */
data class Filter(
    val name: String,
    val filterState: FilterState,
    val type: FilterType,
)

enum class FilterState { SELECTED, UNSELECTED, INVALID }

/** [REGULAR] filters match an item's tags; [FREE] matches items that aren't premium. */
enum class FilterType { REGULAR, FREE }

/** Filters after an update, and the items that pass the selected ones. */
data class FilterUpdateResult<T>(
    val updatedFilters: List<Filter>,
    val filteredItems: List<T>,
)

/** Content that is free or premium. */
interface ICouldBeFree {
    val isPremium: Boolean
}
