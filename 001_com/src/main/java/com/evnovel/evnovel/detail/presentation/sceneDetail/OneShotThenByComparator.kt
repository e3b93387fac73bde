/*
 * Wraps another one-shot comparator and breaks its ties by each effect's own sortOrder, which
 * gives category-then-effect ordering when built on OneShotCategoryComparator.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import kotlin.comparisons.compareValues

class OneShotThenByComparator(
    private val previous: Comparator<InventoryOneShotSoundEffect>
) : Comparator<InventoryOneShotSoundEffect> {
    override fun compare(
        a: InventoryOneShotSoundEffect,
        b: InventoryOneShotSoundEffect
    ): Int {
        val prevCompare = previous.compare(a, b)
        // Only a zero from the wrapped comparator falls through.
        return if (prevCompare != 0) prevCompare
        else compareValues(a.sortOrder, b.sortOrder)
    }
}
