/*
 * Wraps another ambience comparator and breaks its ties by each effect's own sortOrder, which
 * gives category-then-effect ordering when built on AmbienceCategoryComparator.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import kotlin.comparisons.compareValues

class AmbienceThenByComparator(
    private val previous: Comparator<InventoryAmbienceSoundEffect>
) : Comparator<InventoryAmbienceSoundEffect> {
    override fun compare(
        a: InventoryAmbienceSoundEffect,
        b: InventoryAmbienceSoundEffect
    ): Int {
        val prevCompare = previous.compare(a, b)
        // Only a zero from the wrapped comparator falls through.
        return if (prevCompare != 0) prevCompare
        else compareValues(a.sortOrder, b.sortOrder)
    }
}
