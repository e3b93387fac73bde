/*
 * Shows a single navigation entry inside a Material 3 modal bottom sheet as an overlay scene, with
 * the sheet's behaviour taken from BottomSheetConfig. Dismissal calls the config's own handler
 * when one is set and otherwise the supplied onBack.
 */
package com.evnovel.evnovel.navigation.presentation.strategy

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene

class BottomSheetScene<T : Any>(
    override val key: T,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val entry: NavEntry<T>,
    private val config: BottomSheetConfig,
    private val onBack: () -> Unit
) : OverlayScene<T> {

    override val entries: List<NavEntry<T>> = listOf(entry)

    /**
     * Runs as a composable lambda. When showDragHandle is false, the drag handle slot receives
     * null.
     */
    override val content: @Composable (() -> Unit) = {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = config.skipPartiallyExpanded
        )

        ModalBottomSheet(
            onDismissRequest = config.onDismissRequest ?: onBack,
            sheetState = sheetState,
            sheetGesturesEnabled = config.gesturesEnabled,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = if (config.showDragHandle) {
                { BottomSheetDefaults.DragHandle() }
            } else null,
            properties = config.properties
        ) {
            entry.Content()
        }
    }
}
