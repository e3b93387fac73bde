/*
 * Orders one-shot effects by their category's sort order only, so effects in the same category
 * compare equal and the tie goes to a wrapping comparator.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import kotlin.comparisons.compareValues

class OneShotCategoryComparator : Comparator<InventoryOneShotSoundEffect> {
    override fun compare(a: InventoryOneShotSoundEffect, b: InventoryOneShotSoundEffect): Int {
        return compareValues(a.soundEffectCategory.sortOrder, b.soundEffectCategory.sortOrder)
    }
}
