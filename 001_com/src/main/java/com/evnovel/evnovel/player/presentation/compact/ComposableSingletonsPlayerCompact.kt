/*
 * Defines two composable lambdas that render PlayerCompact at the same fixed 72 by 412 dp size
 * with no-op click handlers, so only the scene data differs between them.
 */
package com.evnovel.evnovel.player.presentation.compact

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview of the empty state, with no scene selected, a blank image URL and fixed 72 by 412
 * dp bounds.
 */
val playerCompactNoScenePreview: @Composable () -> Unit =
    { PlayerCompact(
        imageUrl = "",
        title = "Select a Scene",
        isPlaying = false,
        isPlayPauseEnabled = true,
        isSceneSelected = false,
        onClick = {},
        onPlayPauseClick = {},
        modifier = Modifier
            .height(72.dp)
            .width(412.dp),
    ) }

/**
 * Counterpart to the empty-state preview, with a scene selected and playing, a scene title and a
 * remote image URL; play/pause stays enabled in both previews.
 */
val playerCompactScenePreview: @Composable () -> Unit =
    { PlayerCompact(
        imageUrl = "https://picsum.photos/200",
        title = "Scene Title",
        isPlaying = true,
        isPlayPauseEnabled = true,
        isSceneSelected = true,
        onClick = {},
        onPlayPauseClick = {},
        modifier = Modifier
            .height(72.dp)
            .width(412.dp),
    ) }
