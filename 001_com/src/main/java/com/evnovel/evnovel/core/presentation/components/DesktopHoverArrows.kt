/*
 * Wraps content in a box that, when isDesktop is true, tracks cursor hover and overlays a previous
 * arrow button at its vertical center start and a next arrow button at its vertical center end.
 * Hover state flows from a MutableInteractionSource created in DesktopHoverArrowsBox into the
 * overlay, which combines it with each action's canScroll result to decide whether that arrow
 * shows. Each button fades over a 150 ms tween. Once a hidden or unavailable button has fully
 * faded, it is swapped for an empty box that keeps the same size and padding and exposes
 * disabled-button semantics.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import org.jetbrains.compose.resources.stringResource

/** Duration of the arrow fade in and out. */
private const val HOVER_FADE_DURATION_MS = 150

/**
 * These public tags are applied to the arrows through testTag, so each arrow can be located in the
 * semantics tree by its tag.
 */
const val HOVER_ARROW_BACKWARD_TAG = "hoverArrowBackward"
const val HOVER_ARROW_FORWARD_TAG = "hoverArrowForward"

/**
 * Renders [content] inside a [Box] that, on desktop, overlays scroll arrows that appear when the
 * cursor is over the row. On other platforms (and on desktop when [isDesktop] is false) the [content]
 * is rendered without any hover tracking or overlay.
 */
@Composable
fun DesktopHoverArrowsBox(
    previous: HoverArrowAction,
    next: HoverArrowAction,
    modifier: Modifier = Modifier,
    buttonSize: HoverArrowButtonSize = HoverArrowButtonSize.Medium,
    isDesktop: Boolean = remember { platform.isDesktop() },
    content: @Composable BoxScope.() -> Unit,
) {
    // Keyed on isDesktop, so a change of the flag creates or drops the source. A null source means
    // no hoverable modifier and no overlay are added.
    val interactionSource = remember(isDesktop) { if (isDesktop) MutableInteractionSource() else null }
    val hoverModifier = if (interactionSource != null) {
        Modifier.hoverable(
            interactionSource = interactionSource,
        )
    } else {
        Modifier
    }

    // The content is emitted before the overlay, so the arrows, as later children, are drawn on
    // top of it.
    Box(
        modifier = modifier.then(hoverModifier),
        contentAlignment = Alignment.TopStart,
    ) {
        content()

        if (interactionSource != null) {
            HoverArrowsOverlay(
                previous = previous,
                next = next,
                buttonSize = buttonSize,
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * The arrow overlay itself. Arrows are individually faded in/out based on hover and availability,
 * and anchored to the start and end of the enclosing box.
 */
@Composable
private fun BoxScope.HoverArrowsOverlay(
    previous: HoverArrowAction,
    next: HoverArrowAction,
    buttonSize: HoverArrowButtonSize,
    interactionSource: MutableInteractionSource,
) {
    // Both arrows read this single hover flag, so they fade in and out together whenever the
    // cursor enters or leaves the outer box.
    val isHovered by interactionSource.collectIsHoveredAsState()
    // If canScroll reads Compose state, the derived value updates when that state changes. Keying
    // on the action object builds a fresh derivation when a new action is passed.
    val canScrollPrev by remember(previous) { derivedStateOf { previous.canScroll() } }
    val canScrollNext by remember(next) { derivedStateOf { next.canScroll() } }

    HoverArrowButton(
        direction = NavDirection.Previous,
        action = previous,
        visible = isHovered,
        enabled = canScrollPrev,
        size = buttonSize,
        modifier = Modifier
            .align(Alignment.CenterStart)
            .testTag(HOVER_ARROW_BACKWARD_TAG),
    )

    HoverArrowButton(
        direction = NavDirection.Next,
        action = next,
        visible = isHovered,
        enabled = canScrollNext,
        size = buttonSize,
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .testTag(HOVER_ARROW_FORWARD_TAG),
    )
}

/**
 * Draws one arrow, choosing between a faded placeholder and a real Material button.
 */
@Composable
private fun HoverArrowButton(
    direction: NavDirection,
    action: HoverArrowAction,
    visible: Boolean,
    enabled: Boolean,
    size: HoverArrowButtonSize,
    modifier: Modifier = Modifier,
) {
    // The target is 1 only when the arrow is both hovered and able to scroll. For example, when
    // the cursor leaves, the value animates from 1 to 0 over 150 ms.
    val alpha = animateFloatAsState(
        targetValue = if (visible && enabled) 1f else 0f,
        animationSpec = tween(durationMillis = HOVER_FADE_DURATION_MS),
        label = direction.animationLabel,
    ).value

    val description = stringResource(action.contentDescription)
    // A fixed container size wins. Otherwise sizeIn only sets a 48dp lower bound.
    val sizeModifier = if (size.container != null) Modifier.size(size.container) else Modifier.sizeIn(
        // Without a fixed container size, keep at least a 48dp footprint.
        minWidth = 48.dp,
        minHeight = 48.dp,
    )
    val buttonModifier = modifier
        .padding(horizontal = size.horizontalPadding)
        .alpha(alpha)
        .then(sizeModifier)
    // During a fade-out, alpha is still above zero, so the real button stays on screen and the
    // fade is visible. Only once alpha reaches exactly 0 and the arrow should be hidden does it
    // switch to the placeholder.
    if ((!visible || !enabled) && alpha == 0f) {
        // Invisible placeholder that keeps the button's footprint in the layout.
        Box(
            modifier = buttonModifier.semantics {
                // Exposed to accessibility services as a disabled button with its description.
                role = Role.Button
                contentDescription = description
                disabled()
            },
        )
    } else {

        // Wrapped in a lambda so the same button can be emitted with or without the
        // CompositionLocal override below.
        val button = @Composable {
            // enabled is fixed at true, so the button keeps its enabled styling while it fades.
            // The onClick guard ignores clicks whenever visible or enabled is false, for example
            // during a fade-out.
            FilledTonalIconButton(
                onClick = { if (visible && enabled) action.onClick() },
                modifier = buttonModifier,
                enabled = true,
            ) {
                Icon(
                    imageVector = direction.icon,
                    contentDescription = description,
                    modifier = if (size.iconSize != null) Modifier.size(size.iconSize) else Modifier,
                )
            }
        }

        if (size.container != null) {
            // With a fixed container, clearing the minimum interactive size keeps the button from
            // being enlarged past that container.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) { button() }
        } else {
            button()
        }
    }
}
