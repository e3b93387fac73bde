/*
 * Checks syncItemsWithFilters on two tagged items with a selected forest filter and an unselected
 * Free filter.
 */
package com.evnovel.evnovel.core.domain.filters

import kotlin.test.Test
import kotlin.test.assertEquals

class SyncItemsWithFiltersTest {
    private data class Item(val tags: List<String>, override val isPremium: Boolean) : ICouldBeFree

    @Test
    fun aResyncKeepsTheSelectionFiltersByItAndMarksFiltersNothingLeftMatches() {
        val forest = Item(listOf("forest", "night"), isPremium = true)
        val town = Item(listOf("town"), isPremium = false)
        val free = Filter("Free", FilterState.UNSELECTED, FilterType.FREE)
        val before = listOf(Filter("forest", FilterState.SELECTED, FilterType.REGULAR), free)

        // Only forest carries the selected tag, so it alone is kept. night, found on that kept
        // item, stays UNSELECTED. town and Free become INVALID because nothing left matches them:
        // town is filtered out and forest is premium.
        val result = syncItemsWithFilters(before, listOf(forest, town), { it.tags }, listOf(free))

        assertEquals(listOf(forest), result.filteredItems)
        assertEquals(
            listOf(
                Filter("forest", FilterState.SELECTED, FilterType.REGULAR),
                Filter("night", FilterState.UNSELECTED, FilterType.REGULAR),
                Filter("town", FilterState.INVALID, FilterType.REGULAR),
                Filter("Free", FilterState.INVALID, FilterType.FREE),
            ),
            result.updatedFilters,
        )
    }
}
