package com.evnovel.evnovel.codeRedemption.nav

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.evnovel.evnovel.codeRedemption.presentation.components.CodeRedemptionBottomSheet
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetConfig
import com.evnovel.evnovel.navigation.presentation.strategy.BottomSheetSceneStrategy

/**
 * Registers the [NavigationRoute.CodeRedemption] entry, shown as a bottom sheet with a vertical
 * slide transition and the [CodeRedemptionBottomSheet] as its content.
 */
fun EntryProviderScope<NavKey>.codeRedemptionEntry(
    onNavigateBack: () -> Unit
) {
    // The two metadata maps are merged, so this entry gets both the vertical slide transition and
    // the bottom-sheet scene. If both maps hold the same key, the value from the right-hand map
    // wins.
    entry<NavigationRoute.CodeRedemption>(
        metadata = verticalSlideMetadata() + BottomSheetSceneStrategy.bottomSheet(
            config = BottomSheetConfig()
        )
    ) {
        CodeRedemptionBottomSheet(
            onNavigateBack = onNavigateBack
        )
    }
}
