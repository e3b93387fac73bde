package com.evnovel.evnovel.core.presentation.components

import androidx.compose.ui.unit.Dp

/** The paddings of a [ModalSideSheetSurface]: window insets merged with the sheet's own spacing. */
internal data class SideSheetInsets(
    val topPadding: Dp,
    val endPadding: Dp,
    val bottomPadding: Dp,
    val headerStartPadding: Dp,
    val headerTopPadding: Dp,
    val headerEndPadding: Dp,
    val footerEndPadding: Dp,
    val footerBottomPadding: Dp,
)
