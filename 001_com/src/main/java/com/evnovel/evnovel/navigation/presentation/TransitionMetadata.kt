/*
 * Builds NavDisplay metadata maps that pick the animations for push, pop and predictive-back
 * gestures. Each builder sets all three keys. The first crossfades, the second slides in from the
 * right, and the third slides up from the bottom.
 */
package com.evnovel.evnovel.navigation.presentation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.navigation3.runtime.metadata
import androidx.navigation3.ui.NavDisplay

fun fadeMetadata(): Map<String, Any> =
    metadata {
        put(NavDisplay.TransitionKey) { fadeIn() togetherWith fadeOut() }
        put(NavDisplay.PopTransitionKey) { fadeIn() togetherWith fadeOut() }
        put(NavDisplay.PredictivePopTransitionKey) { _ -> fadeIn() togetherWith fadeOut() }
    }

fun horizontalSlideMetadata(): Map<String, Any> =
    metadata {
        // An offset of { it } is the full width, so on a 1080 px container the new screen starts
        // at x = 1080, just off the right edge.
        put(NavDisplay.TransitionKey) {
            (slideInHorizontally(initialOffsetX = { it }) + fadeIn()) togetherWith fadeOut()
        }
        put(NavDisplay.PopTransitionKey) {
            // On pop the screen underneath only fades in while the top one slides back out to the
            // right.
            fadeIn() togetherWith (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
        }
        put(NavDisplay.PredictivePopTransitionKey) { _ ->
            fadeIn() togetherWith (slideOutHorizontally(targetOffsetX = { it }) + fadeOut())
        }
    }

fun verticalSlideMetadata(): Map<String, Any> =
    metadata {
        put(NavDisplay.TransitionKey) {
            // The old screen stays visible until the slide ends, so the new one covers it and no
            // gap shows behind it.
            slideInVertically(initialOffsetY = { it }) togetherWith ExitTransition.KeepUntilTransitionsFinished
        }
        put(NavDisplay.PopTransitionKey) {
            // No enter animation on pop, so the screen underneath appears at once as the top one
            // slides down.
            EnterTransition.None togetherWith slideOutVertically(targetOffsetY = { it })
        }
        put(NavDisplay.PredictivePopTransitionKey) { _ ->
            EnterTransition.None togetherWith slideOutVertically(targetOffsetY = { it })
        }
    }
