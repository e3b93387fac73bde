/*
 * Renders one or two buttons in a row spaced 8dp apart, worked out from the scene, the entitlement
 * and the playback state. It keeps no state of its own and only forwards taps to the given
 * callbacks.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.discover.domain.models.DiscoverScene

/**
 * The scene's preview toggle (play or stop the audio preview) and, once the scene is downloaded
 * and not locked, the button that plays it.
 */
@Composable
fun SceneActionButtons(
    scene: DiscoverScene,
    hasActiveEntitlement: Boolean,
    playbackState: PlaybackState,
    onScenePreviewPlay: () -> Unit,
    onScenePreviewStop: () -> Unit,
    onPlaySceneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any PlaybackState other than PLAYING counts as not playing, so in every other state the
    // toggle starts the preview.
    val isPreviewPlaying = playbackState == PlaybackState.PLAYING
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One button switches both its callback and its content on isPreviewPlaying: a tap while
        // playing stops the preview, and at any other time starts it.
        Button(
            onClick = if (isPreviewPlaying) onScenePreviewStop else onScenePreviewPlay,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
            content = if (isPreviewPlaying) {
                ComposableSingletonsSceneActionButtons.`lambda-1`
            } else {
                ComposableSingletonsSceneActionButtons.`lambda-2`
            },
        )
        // The play button is left out entirely, not just disabled, when the scene is not
        // downloaded or when needsOpenWorlds returns true for its premium flag and the
        // entitlement.
        if (scene.isDownloaded && !needsOpenWorlds(scene.isPremium, hasActiveEntitlement)) {
            Button(onClick = onPlaySceneClick, content = ComposableSingletonsSceneActionButtons.`lambda-3`)
        }
    }
}
