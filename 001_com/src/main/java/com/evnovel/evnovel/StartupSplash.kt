package com.evnovel.evnovel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.painterResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.startup_splash_logo

internal const val STARTUP_SPLASH_TAG = "startupSplash"

internal const val STARTUP_SPLASH_LONG_WAIT_TAG = "startupSplashLongWait"

/** How long the outgoing overlay takes to fade out once it should go. */
internal const val STARTUP_SPLASH_EXIT_MS = 300L

/** Delay before the long-wait indicator is shown. */
internal const val STARTUP_SPLASH_LONG_WAIT_DELAY_MS = 1500L

private val FALLBACK_LOGO_SIZE = 240.dp

/** Width of the long-wait progress bar. */
private val LONG_WAIT_WIDTH = 120.dp

/** Gap between the bottom of the logo and the long-wait progress bar. */
private val LONG_WAIT_GAP = 24.dp

/**
 * Used for both the fallback logo and the long-wait bar fade-ins.
 */
private const val FADE_IN_MS = 400

private const val PREVIEW_ICON_PX = 200

/**
 * Full-screen splash overlay shown once the OS splash is dropped.
 *
 * The logo is drawn from the captured system splash icon in [StartupSplashHandoff.icon], placed at
 * the icon's bounds in the window. When no icon was captured, the app's own `startup_splash_logo`
 * is drawn instead as a [FALLBACK_LOGO_SIZE] square centred on the screen, fading in once the
 * system splash is gone (or shown at once when [StartupSplashHandoff.isLogoOnLaunchScreen] is set).
 *
 * After [StartupSplashHandoff.longWaitDelayMs] without a dismissal, an indeterminate progress bar
 * fades in below the logo.
 *
 * [canDismiss] is the app's leave signal. Once it is true and the OS splash is gone
 * ([StartupSplashHandoff.isSystemSplashGone]), [StartupSplashHandoff.onExitStarted] is called, the
 * overlay fades to transparent, and then [StartupSplashHandoff.onSplashFinished] is called.
 */
@Composable
internal fun StartupSplash(
    handoff: StartupSplashHandoff,
    canDismiss: Boolean,
    modifier: Modifier = Modifier,
) {
    // Initialised from `canDismiss` and kept by `remember`, so if the app can already leave on
    // first composition, the overlay is never drawn. `onSplashFinished` runs with no fade and no
    // `onExitStarted` call.
    var isFinished by remember { mutableStateOf(canDismiss) }
    if (isFinished) {
        // Keyed on `handoff`, so the finish callback runs once per handoff. The early return stops
        // every effect and all content below from being composed.
        LaunchedEffect(handoff) { handoff.onSplashFinished() }
        return
    }

    // Counts up from 0 to 1 and is drawn as `1f - exitAlpha`, so 0 is fully opaque and 1 is fully
    // transparent.
    val exitAlpha = remember { Animatable(0f) }
    val logoAlpha =
        remember { Animatable(if (handoff.isLogoOnLaunchScreen) 1f else 0f) }
    val longWaitAlpha = remember { Animatable(0f) }
    var isLongWaiting by remember { mutableStateOf(false) }
    var isExiting by remember { mutableStateOf(false) }

    // Latched once set, so the exit sequence is not restarted if `canDismiss` later changes.
    if (canDismiss && !isExiting) isExiting = true

    // Exit once dismissal is latched and the OS splash is gone; keyed on both so it reruns when either
    // flips. The fade runs to 1.0 (fully transparent) before the overlay is removed at `isFinished`.
    LaunchedEffect(isExiting, handoff.isSystemSplashGone) {
        // Both keys restart this effect. It runs only when the latch is set and the OS splash is
        // gone, whichever of the two comes last.
        if (!isExiting || !handoff.isSystemSplashGone) return@LaunchedEffect
        // Notify the handoff before the fade, passing whether the long-wait indicator was shown.
        handoff.onExitStarted(isLongWaiting)
        exitAlpha.animateTo(1f, tween(STARTUP_SPLASH_EXIT_MS.toInt(), easing = FastOutSlowInEasing))
        isFinished = true
    }

    // The long-wait delay counts from the OS splash going away, not from first composition. The
    // effect is not cancelled by `isExiting`, so the check after the delay is what suppresses the
    // bar.
    LaunchedEffect(handoff.isSystemSplashGone) {
        if (!handoff.isSystemSplashGone) return@LaunchedEffect
        delay(handoff.longWaitDelayMs)
        // Dismissal already started during the wait: don't show the indicator.
        if (isExiting) return@LaunchedEffect
        // Set before the fade starts, so `onExitStarted` reports true once the bar has been
        // composed, even at zero alpha.
        isLongWaiting = true
        longWaitAlpha.animateTo(1f, tween(FADE_IN_MS))
    }

    // Without a captured icon, fade the fallback logo in once the OS splash is gone. It is never
    // faded out again.
    val appearedIcon = handoff.icon
    // Keying on `isExiting` cancels an unfinished fade-in when exit starts. The rerun fails the
    // check, so the logo keeps its partial alpha while the whole overlay fades out.
    LaunchedEffect(handoff.isSystemSplashGone, appearedIcon, isExiting) {
        if (
            handoff.isSystemSplashGone &&
            handoff.icon == null &&
            !isExiting
        ) {
            logoAlpha.animateTo(1f, tween(FADE_IN_MS))
        }
    }

    StartupSplashContent(
        icon = appearedIcon,
        fallbackLogoAlpha = { logoAlpha.value },
        isLongWait = isLongWaiting,
        longWaitAlpha = { longWaitAlpha.value },
        // Each animated value is read lazily (a lambda read at draw time), so only the graphicsLayer
        // re-reads these as they animate.
        modifier = modifier.graphicsLayer { this.alpha = 1f - exitAlpha.value },
    )
}

/**
 * The visual content of [StartupSplash], without its dismissal logic, so the layout can be
 * previewed across its rendering states.
 */
@Composable
internal fun StartupSplashContent(
    icon: SplashIcon?,
    fallbackLogoAlpha: () -> Float,
    isLongWait: Boolean,
    longWaitAlpha: () -> Float,
    modifier: Modifier = Modifier,
) {
    // The captured icon bounds are in window coordinates; subtracting this splash's own window origin
    // rebases them into the splash's local frame.
    var originInWindow by remember { mutableStateOf(IntOffset.Zero) }
    // A local copy lets the null check hold inside the lambdas below.
    val capturedIcon = icon

    // Logo bounds in the splash's local frame, shared by the logo and the long-wait bar placement.
    // Without captured icon bounds, a [FALLBACK_LOGO_SIZE] square centred in the splash is used.
    val logoBounds: (Density, IntSize) -> IntRect = { density, bounds ->
        capturedIcon?.boundsInWindow?.translate(-originInWindow) ?: run {
            // Example: at density 2.75 the side is 660 px. On a 1080×2340 px splash the square
            // sits at (210, 840).
            val side = with(density) { FALLBACK_LOGO_SIZE.roundToPx() }
            IntRect(
                offset =
                    IntOffset(
                        x = (bounds.width - side) / 2,
                        y = (bounds.height - side) / 2,
                    ),
                size = IntSize(side, side),
            )
        }
    }

    // `originInWindow` is updated after placement. Until then it is zero, so captured bounds are
    // used as they are.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .testTag(STARTUP_SPLASH_TAG)
                .onGloballyPositioned { originInWindow = it.positionInWindow().round() }
                .background(MaterialTheme.colorScheme.surface),
    ) {
        if (capturedIcon != null) {
            // `drawImage` scales the bitmap to the target bounds.
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The float canvas size is truncated to whole pixels before the bounds are
                // computed.
                val target = logoBounds(this, IntSize(size.width.toInt(), size.height.toInt()))
                drawImage(image = capturedIcon.image, dstOffset = target.topLeft, dstSize = target.size)
            }
        } else {
            val logo = painterResource(Res.drawable.startup_splash_logo)
            Image(
                painter = logo,
                contentDescription = null,
                modifier =
                    Modifier
                        .placeIn { density, bounds, logoSize ->
                            // Centre the logo on the centre of the logo bounds.
                            logoBounds(density, bounds).center.centredFor(logoSize, top = false)
                        }.size(FALLBACK_LOGO_SIZE)
                        .graphicsLayer { this.alpha = fallbackLogoAlpha() },
            )
        }

        // The bar is composed only after the delay, and its alpha starts at 0, so it fades in
        // rather than popping.
        if (isLongWait) {
            val ringColour = MaterialTheme.colorScheme.primary
            // A faint tint of the indicator colour as the track.
            val trackColour = ringColour.copy(alpha = 0.15f)

            LinearProgressIndicator(
                modifier =
                    Modifier
                        .testTag(STARTUP_SPLASH_LONG_WAIT_TAG)
                        // Centred horizontally, [LONG_WAIT_GAP] below the bottom of the logo bounds.
                        .placeIn { density, bounds, barSize ->
                            val target = logoBounds(density, bounds)
                            // Example: with logo bounds centred at x 540 and bottom 1500, a gap of
                            // 24dp at density 2 gives 48 px. A 240 px wide bar is therefore placed
                            // at (420, 1548).
                            IntOffset(
                                x = target.center.x,
                                y = target.bottom + with(density) { LONG_WAIT_GAP.roundToPx() },
                            ).centredFor(barSize, top = true)
                        }.width(LONG_WAIT_WIDTH)
                        .graphicsLayer { this.alpha = longWaitAlpha() },
                color = ringColour,
                trackColor = trackColour,
            )
        }
    }
}

/**
 * Offset that centres content of [size] horizontally on this point; vertically too, unless [top],
 * in which case the content's top edge sits on this point.
 */
private fun IntOffset.centredFor(size: IntSize, top: Boolean): IntOffset =
    IntOffset(
        x = x - size.width / 2,
        y = if (top) y else y - size.height / 2,
    )

/**
 * Positions this measurable at the point computed from the bounds the layout was offered and the
 * size of the content placed there.
 */
private fun Modifier.placeIn(position: (Density, IntSize, IntSize) -> IntOffset): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        // The layout reports the full offered size, so the position is relative to the whole Box.
        // The content was measured with zero minimums, so a later `size` or `width` can make it
        // smaller than the Box.
        val bounds = IntSize(constraints.maxWidth, constraints.maxHeight)
        layout(bounds.width, bounds.height) {
            placeable.place(
                position = position(this@layout, bounds, IntSize(placeable.width, placeable.height)),
            )
        }
    }

/** The fallback logo while waiting, without the long-wait indicator. */
@PreviewLightDark
@Composable
private fun StartupSplashPreviewWaiting() {
    EvnoVelTheme {
        StartupSplashContent(
            icon = null,
            fallbackLogoAlpha = { 1f },
            isLongWait = false,
            longWaitAlpha = { 0f },
        )
    }
}

/** The fallback logo with the long-wait indicator shown. */
@PreviewLightDark
@Composable
private fun StartupSplashPreviewLongWait() {
    EvnoVelTheme {
        StartupSplashContent(
            icon = null,
            fallbackLogoAlpha = { 1f },
            isLongWait = true,
            longWaitAlpha = { 1f },
        )
    }
}

/** A captured system icon at fixed window bounds, with the long-wait indicator shown. */
@PreviewLightDark
@Composable
private fun StartupSplashPreviewSystemIcon() {
    // A blank bitmap is enough, because the preview only shows the placement at window bounds
    // (200, 400) with a size of 200 px.
    val bitmap = androidx.compose.ui.graphics.ImageBitmap(PREVIEW_ICON_PX, PREVIEW_ICON_PX)
    val captured =
        SplashIcon(
            image = bitmap,
            boundsInWindow =
                androidx.compose.ui.unit.IntRect(
                    offset = IntOffset(PREVIEW_ICON_PX, 2 * PREVIEW_ICON_PX),
                    size = IntSize(PREVIEW_ICON_PX, PREVIEW_ICON_PX),
                ),
        )
    EvnoVelTheme {
        StartupSplashContent(
            icon = captured,
            fallbackLogoAlpha = { 1f },
            isLongWait = true,
            longWaitAlpha = { 1f },
        )
    }
}
