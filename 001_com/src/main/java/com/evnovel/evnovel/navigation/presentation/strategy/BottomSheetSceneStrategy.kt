package com.evnovel.evnovel.navigation.presentation.strategy

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * Shows the top entry as a [BottomSheetScene] over the entries below it when its metadata was
 * made by [bottomSheet]; any other top entry is left to the next strategy.
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        val lastEntry = entries.lastOrNull() ?: return null
        val config = lastEntry.metadata[BOTTOM_SHEET_KEY] as? BottomSheetConfig ?: return null
        return BottomSheetScene(
            key = lastEntry.contentKey as T,
            previousEntries = entries.dropLast(1),
            overlaidEntries = entries.dropLast(1),
            entry = lastEntry,
            config = config,
            onBack = onBack,
        )
    }

    companion object {
        internal const val BOTTOM_SHEET_KEY = "bottomsheet"

        /** Metadata that marks an entry to be shown as a bottom sheet with [config]. */
        fun bottomSheet(config: BottomSheetConfig = BottomSheetConfig()): Map<String, Any> =
            mapOf(BOTTOM_SHEET_KEY to config)
    }
}

/** Whether this entry is shown as a bottom sheet. */
fun NavEntry<*>.isBottomSheet(): Boolean = metadata.containsKey(BottomSheetSceneStrategy.BOTTOM_SHEET_KEY)
