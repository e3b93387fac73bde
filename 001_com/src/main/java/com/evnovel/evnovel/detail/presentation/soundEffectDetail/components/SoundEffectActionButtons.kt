/*
 * Renders a single button whose enabled state, icon and label all come from four flags. Taps go
 * straight to onAddToCurrentSceneClick.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.add_to_current_scene
import tortenix.composeapp.generated.resources.edit_label_added_to_scene

/**
 * "Add to current scene": enabled only for a downloaded, unlocked effect while a scene is
 * selected; once the effect is in that scene it reads "Added to scene".
 */
@Composable
fun SoundEffectActionButtons(
    isPremium: Boolean,
    isDownloaded: Boolean,
    isSceneSelected: Boolean,
    isAddedToCurrentScene: Boolean,
    onAddToCurrentSceneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // The button is enabled only when all four conditions hold: downloaded, not premium, a
        // scene selected and not yet added. For example, a downloaded free effect that is already
        // in the scene stays disabled, so it cannot be added twice from here.
        Button(
            onClick = onAddToCurrentSceneClick,
            enabled = isDownloaded && !isPremium && isSceneSelected && !isAddedToCurrentScene,
        ) {
            // The icon is decorative, so its contentDescription is null; the Text beside it
            // carries the meaning.
            Icon(if (isAddedToCurrentScene) Icons.Default.Check else Icons.Default.Add, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            // The label depends on isAddedToCurrentScene alone. An added effect therefore shows
            // the added text even when other flags would also disable the button.
            Text(
                stringResource(
                    if (isAddedToCurrentScene) Res.string.edit_label_added_to_scene else Res.string.add_to_current_scene
                )
            )
        }
    }
}
