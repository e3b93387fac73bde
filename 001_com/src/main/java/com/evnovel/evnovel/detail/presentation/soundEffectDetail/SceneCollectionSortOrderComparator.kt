/*
 * Orders inventory scenes by the sortOrder of their scene collection, using compareValues, so
 * scenes from equally ordered collections compare as zero.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryScene

class SceneCollectionSortOrderComparator : Comparator<InventoryScene> {
    override fun compare(a: InventoryScene, b: InventoryScene): Int {
        return compareValues(a.sceneCollection.sortOrder, b.sceneCollection.sortOrder)
    }
}
