/*
 * Draws the actions for one scene list row: a preview button that plays or stops, and a second
 * button. Which second button appears depends on whether the scene is premium, whether the user
 * has an entitlement, and whether the scene is downloaded. Every button is disabled while a
 * tutorial is active. A small Density helper turns a stored press position into a whole-pixel
 * IntOffset.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_download_scene
import tortenix.composeapp.generated.resources.common_button_play_scene_preview
import tortenix.composeapp.generated.resources.common_button_stop_scene_preview

/**
 * Shows only the scene name in the labelLarge style.
 */
@Composable
private fun SceneName(scene: SceneListItemModel) {
    Text(
        text = scene.name,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Each callback runs only from its own button, so the caller passes all the handlers and this
 * function picks which ones are wired up.
 */
@Composable
private fun SceneListItemActions(
    isPreviewPlaying: Boolean,
    onStopPreviewClick: () -> Unit,
    onPlayPreviewClick: () -> Unit,
    isTutorialActive: Boolean,
    scene: SceneListItemModel,
    hasActiveEntitlement: Boolean,
    onOpenWorldsClick: () -> Unit,
    onSelectSceneClick: () -> Unit,
    isDownloadQueued: Boolean,
    onDownloadClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The single isPreviewPlaying flag chooses the click handler, the icon and the content
        // description together, so all three always match.
        IconButton(
            onClick = if (isPreviewPlaying) onStopPreviewClick
            else onPlayPreviewClick,
            modifier = Modifier.size(32.dp),
            enabled = !isTutorialActive,
        ) {
            Icon(
                imageVector = if (isPreviewPlaying) Icons.Filled.Stop
                else Icons.AutoMirrored.Filled.VolumeUp,
                contentDescription = stringResource(
                    if (isPreviewPlaying) Res.string.common_button_stop_scene_preview
                    else Res.string.common_button_play_scene_preview,
                )
            )
        }

        // This check comes first, so a premium scene the user has no entitlement for goes to
        // onOpenWorldsClick even if it is downloaded. For example, isPremium=true,
        // hasActiveEntitlement=false and isDownloaded=true still show this button.
        if (scene.isPremium && !hasActiveEntitlement) {
            IconButton(
                onClick = onOpenWorldsClick,
                modifier = Modifier.size(32.dp),
                enabled = !isTutorialActive,
            ) {
            }
        } else if (scene.isDownloaded) {
            // Reached when the scene is downloaded and is either not premium or covered by an
            // entitlement.
            IconButton(
                onClick = onSelectSceneClick,
                modifier = Modifier.size(32.dp),
                enabled = !isTutorialActive,
            ) {
            }
        } else {
            // While isDownloadQueued is true this button is disabled, so onDownloadClick cannot
            // fire again until the flag clears.
            IconButton(
                onClick = onDownloadClick,
                modifier = Modifier.size(32.dp),
                enabled = !isDownloadQueued && !isTutorialActive,
            ) {
                // Only the icon changes to show the queued state; the content description stays
                // the same.
                Icon(
                    imageVector = if (isDownloadQueued) Icons.Filled.Downloading
                    else Icons.Filled.Download,
                    contentDescription = stringResource(Res.string.common_button_download_scene),
                )
            }
        }
    }
}

// Rounds the stored press position to whole pixels for use with Modifier.offset.
private fun Density.pressIntOffset(pressOffset: MutableState<Offset>): IntOffset =
    IntOffset(pressOffset.value.x.roundToInt(), pressOffset.value.y.roundToInt())
