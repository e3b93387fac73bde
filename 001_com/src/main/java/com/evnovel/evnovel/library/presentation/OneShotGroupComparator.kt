/*
 * Orders one-shot groups ascending by category sortOrder, the same rule the ambience group
 * comparator uses.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup

private class OneShotGroupComparator : Comparator<LibraryOneShotGroup> {
    override fun compare(a: LibraryOneShotGroup, b: LibraryOneShotGroup) =
        compareValues(a.category.sortOrder, b.category.sortOrder)
}
