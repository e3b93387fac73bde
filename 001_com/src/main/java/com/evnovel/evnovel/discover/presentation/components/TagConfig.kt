package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.ui.graphics.Color

/**
 * Label text paired with its chip colors.
 */
internal data class TagConfig(
    val text: String,
    val containerColor: Color,
    val contentColor: Color,
)
