/*
 * Orders ambience effects by their category's sort order alone, so effects in the same category
 * compare equal and the tie goes to a wrapping comparator.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import kotlin.comparisons.compareValues

class AmbienceCategoryComparator : Comparator<InventoryAmbienceSoundEffect> {
    override fun compare(
        a: InventoryAmbienceSoundEffect,
        b: InventoryAmbienceSoundEffect
    ): Int {
        return compareValues(a.soundEffectCategory.sortOrder, b.soundEffectCategory.sortOrder)
    }
}
