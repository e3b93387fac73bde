/*
 * Orders ambience groups ascending by their category's sortOrder; groups sharing a sortOrder
 * compare as equal.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup

private class AmbienceGroupComparator : Comparator<LibraryAmbienceGroup> {
    override fun compare(a: LibraryAmbienceGroup, b: LibraryAmbienceGroup) =
        compareValues(a.category.sortOrder, b.category.sortOrder)
}
