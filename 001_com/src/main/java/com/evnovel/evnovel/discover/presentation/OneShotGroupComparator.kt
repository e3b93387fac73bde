/*
 * Orders one-shot groups ascending by their category's sort order, the same rule used for ambience
 * groups.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.presentation.models.OneShotGroup

internal class OneShotGroupComparator : Comparator<OneShotGroup> {
    override fun compare(a: OneShotGroup, b: OneShotGroup): Int {
        return compareValues(a.category.sortOrder, b.category.sortOrder)
    }
}
