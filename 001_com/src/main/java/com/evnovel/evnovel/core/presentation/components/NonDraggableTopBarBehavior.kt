/*
 * Forwards all scroll-behavior members to the delegate except isPinned, which always reports true
 * so the bar ignores drag gestures.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.material3.TopAppBarScrollBehavior

internal class NonDraggableTopBarBehavior(
    delegate: TopAppBarScrollBehavior
) : TopAppBarScrollBehavior by delegate {
    override val isPinned: Boolean = true
}
