package com.evnovel.evnovel.core.presentation.components

import androidx.compose.runtime.Immutable
import org.jetbrains.compose.resources.StringResource

/**
 * Pairs an arrow's scroll guard, click handler, and accessibility label.
 */
@Immutable
class HoverArrowAction(
    val canScroll: () -> Boolean,
    val contentDescription: StringResource,
    val onClick: () -> Unit,
)
