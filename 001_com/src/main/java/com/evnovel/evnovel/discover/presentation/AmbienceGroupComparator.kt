/*
 * Orders ambience groups ascending by their category's sort order, so groups with equal sort
 * orders compare as equal.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup

internal class AmbienceGroupComparator : Comparator<AmbienceGroup> {
    override fun compare(a: AmbienceGroup, b: AmbienceGroup): Int {
        return compareValues(a.category.sortOrder, b.category.sortOrder)
    }
}
