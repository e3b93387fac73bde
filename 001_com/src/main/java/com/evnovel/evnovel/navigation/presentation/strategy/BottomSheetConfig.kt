package com.evnovel.evnovel.navigation.presentation.strategy

import androidx.compose.material3.ModalBottomSheetProperties

/**
 * Configuration for how a bottom sheet is displayed.
 */
data class BottomSheetConfig(
    val properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    val skipPartiallyExpanded: Boolean = false,
    val showDragHandle: Boolean = true,
    val gesturesEnabled: Boolean = true,
    val onDismissRequest: (() -> Unit)? = null

)
