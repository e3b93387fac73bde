/*
 * Wraps another scene comparator and uses each scene's own sortOrder only to break its ties. For
 * example, it can follow SceneCollectionSortOrderComparator to order scenes within one collection.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryScene

class ThenBySortOrderComparator(private val previousComparator: Comparator<InventoryScene>) :
    Comparator<InventoryScene> {
    override fun compare(a: InventoryScene, b: InventoryScene): Int {
        val previousCompare = previousComparator.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(a.sortOrder, b.sortOrder)
    }
}
