/*
 * Renders one sound effect as a clickable card row with its name, a shaped icon and a trailing
 * control. The trailing control is chosen from three branches: a lock button when the effect is
 * premium and the caller reports no active entitlement, an overflow menu of scene and download
 * actions when it is downloaded, and a download button otherwise. Every action is a callback
 * passed in. The only state the composable holds is whether its menu is open, so the caller owns
 * download, scene and entitlement state and must recompose with new flags for the row to change. A
 * preview draws four flag combinations one below another.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.add_to_all_scenes
import tortenix.composeapp.generated.resources.add_to_current_scene
import tortenix.composeapp.generated.resources.locked_soundeffect
import tortenix.composeapp.generated.resources.more_options
import tortenix.composeapp.generated.resources.remove_from_downloads
import tortenix.composeapp.generated.resources.search_button_download_effect
import tortenix.composeapp.generated.resources.view_sfx_details

/**
 * Tapping the card outside the trailing buttons calls onGoToDetailsClick, the same callback the
 * details menu entry uses. The flags isAddedToCurrentScene and isAddedToAllScenes only enable or
 * disable menu entries, so they change nothing visible unless the effect is downloaded and not
 * locked. isHighlighted only swaps the container colour from surfaceContainer to
 * surfaceContainerHighest.
 */
@Composable
fun SoundEffectListItem(
    soundEffect: SoundEffectListItemModel,
    hasActiveEntitlement: Boolean,
    isSceneSelected: Boolean,
    onOpenWorldsClick: () -> Unit,
    onAddToCurrentSceneClick: () -> Unit,
    onAddToAllScenesClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onRemoveSoundEffectClick: () -> Unit,
    onGoToDetailsClick: () -> Unit,
    isDownloadQueued: Boolean,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    isAddedToCurrentScene: Boolean = false,
    isAddedToAllScenes: Boolean = false
) {
    // The open state is remembered per item, so it survives recomposition but starts closed again
    // whenever the item re-enters the composition. Only the overflow button sets it to true, and
    // dismissing the menu or running any of its entries sets it back to false.
    var dropdownMenuVisibility by remember { mutableStateOf(false) }
    Card(
        onClick = onGoToDetailsClick,
        modifier = modifier
    ) {
        // The 88dp minimum keeps rows from shrinking below that height, though a long name can
        // still make a row taller.
        ListItem(
            headlineContent = {
                Text(
                    text = soundEffect.name,
                    style = MaterialTheme.typography.labelLarge
                )
            },
            modifier = Modifier.defaultMinSize(minHeight = 88.dp),
            leadingContent = {
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                ) {
                    // This box is drawn before the image, so the icon sits on top of a seven-sided
                    // cookie shape filled with secondaryContainer, and both fill the same 56dp
                    // square. The semantics block gives the shape the Image role without merging
                    // descendants into it.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(MaterialShapes.Cookie7Sided.toShape())
                            .semantics(mergeDescendants = false) { this.role = Role.Image }
                            .background(color = MaterialTheme.colorScheme.secondaryContainer)
                    )
                    // The content description is null because the headline text already names the
                    // effect. Fit scales the whole icon to fit inside the 56dp square without
                    // cropping, and the tint recolours it with onSurface so it contrasts with the
                    // shape behind it.
                    SafeLoadImage(
                        imageUrl = soundEffect.imageUrl,
                        contentDescription = null,
                        imageType = ImageType.SFX_ICON,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.Fit,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            },
            trailingContent = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The lock check runs before the downloaded check, so it wins over it. For
                    // example, with isPremium true, hasActiveEntitlement false and isDownloaded
                    // true, the row shows the lock and the menu cannot be reached. Tapping the
                    // lock calls onOpenWorldsClick rather than any download or scene callback.
                    if (soundEffect.isPremium && !hasActiveEntitlement) {
                        IconButton(
                            onClick = onOpenWorldsClick,
                            modifier = Modifier.size(32.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Lock,
                                contentDescription = stringResource(Res.string.locked_soundeffect)
                            )
                        }
                    } else if (soundEffect.isDownloaded) {
                        // Button and menu share this Box so the DropdownMenu opens anchored at the
                        // overflow button instead of elsewhere in the row.
                        Box {
                            IconButton(
                                onClick = { dropdownMenuVisibility = true },
                                modifier = Modifier.size(32.dp)
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.MoreVert,
                                    contentDescription = stringResource(Res.string.more_options)
                                )
                            }
                            DropdownMenu(
                                expanded = dropdownMenuVisibility,
                                onDismissRequest = { dropdownMenuVisibility = false },
                                containerColor = MaterialTheme.colorScheme.primaryContainer
                            ) {
                                // Each entry runs its callback first and then closes the menu.
                                // This one is enabled only when a scene is selected and the effect
                                // is not already in it. In the last preview, isSceneSelected is
                                // false, so this entry is greyed out while the all-scenes entry
                                // stays enabled.
                                DropdownMenuItem(
                                    text = { Text(text = stringResource(Res.string.add_to_current_scene)) },
                                    onClick = {
                                        onAddToCurrentSceneClick()
                                        dropdownMenuVisibility = false
                                    },
                                    enabled = isSceneSelected && !isAddedToCurrentScene
                                )
                                // The enabled state depends only on isAddedToAllScenes, not on
                                // scene selection, so this entry can be used even when no scene is
                                // selected.
                                DropdownMenuItem(
                                    text = { Text(text = stringResource(Res.string.add_to_all_scenes)) },
                                    onClick = {
                                        onAddToAllScenesClick()
                                        dropdownMenuVisibility = false
                                    },
                                    enabled = !isAddedToAllScenes
                                )
                                // This entry reuses the card's own click callback, which gives the
                                // menu a second route to the same details action.
                                DropdownMenuItem(
                                    text = { Text(text = stringResource(Res.string.view_sfx_details)) },
                                    onClick = {
                                        onGoToDetailsClick()
                                        dropdownMenuVisibility = false
                                    }
                                )
                                // Removal is always enabled here because this branch is only
                                // reached when the effect is downloaded.
                                DropdownMenuItem(
                                    text = {
                                        Text(text = stringResource(Res.string.remove_from_downloads))
                                    },
                                    onClick = {
                                        onRemoveSoundEffectClick()
                                        dropdownMenuVisibility = false
                                    }
                                )
                            }
                        }
                    } else {
                        // While a download is queued, the button is disabled so further taps do
                        // not call onDownloadClick again, and the icon switches to Downloading.
                        // The content description stays the same string in both states.
                        IconButton(
                            onClick = onDownloadClick,
                            modifier = Modifier.size(32.dp),
                            enabled = !isDownloadQueued
                        ) {
                            Icon(
                                imageVector = if (isDownloadQueued) Icons.Filled.Downloading else Icons.Filled.Download,
                                contentDescription = stringResource(Res.string.search_button_download_effect)
                            )
                        }
                    }
                }
            },
            colors = ListItemDefaults.colors(
                if (isHighlighted) MaterialTheme.colorScheme.surfaceContainerHighest else MaterialTheme.colorScheme.surfaceContainer
            ),
        )
    }
}

/**
 * The preview shows four states built from one model: locked (premium, no entitlement), a plain
 * download button (entitled, not downloaded), the menu with a scene selected, and the menu with no
 * scene selected. All callbacks are no-ops, so the preview only shows layout and enabled states.
 */
@Preview
@Composable
private fun SoundEffectSearchItemPreview() {
    // The base model is premium and not downloaded. The later cards change only isDownloaded
    // through copy, so premium stays true and entitlement alone decides whether the lock appears.
    val soundEffect = SoundEffectListItemModel(
        id = "1",
        name = "Alarm",
        imageUrl = "https://cdn.example/common/sfx/Alarm/Alarm-icon.svg",
        isPremium = true,
        isDownloaded = false
    )
    EvnoVelTheme {
        // The Column paints the theme background behind the stacked cards so their container
        // colours can be judged against it.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            SoundEffectListItem(
                soundEffect = soundEffect,
                hasActiveEntitlement = false,
                isSceneSelected = true,
                onOpenWorldsClick = {},
                onAddToCurrentSceneClick = {},
                onAddToAllScenesClick = {},
                onDownloadClick = {},
                onRemoveSoundEffectClick = {},
                onGoToDetailsClick = {},
                isDownloadQueued = false
            )
            SoundEffectListItem(
                soundEffect = soundEffect,
                hasActiveEntitlement = true,
                isSceneSelected = true,
                onOpenWorldsClick = {},
                onAddToCurrentSceneClick = {},
                onAddToAllScenesClick = {},
                onDownloadClick = {},
                onRemoveSoundEffectClick = {},
                onGoToDetailsClick = {},
                isDownloadQueued = false
            )
            SoundEffectListItem(
                soundEffect = soundEffect.copy(isDownloaded = true),
                hasActiveEntitlement = true,
                isSceneSelected = true,
                onOpenWorldsClick = {},
                onAddToCurrentSceneClick = {},
                onAddToAllScenesClick = {},
                onDownloadClick = {},
                onRemoveSoundEffectClick = {},
                onGoToDetailsClick = {},
                isDownloadQueued = false
            )
            SoundEffectListItem(
                soundEffect = soundEffect.copy(isDownloaded = true),
                hasActiveEntitlement = true,
                isSceneSelected = false,
                onOpenWorldsClick = {},
                onAddToCurrentSceneClick = {},
                onAddToAllScenesClick = {},
                onDownloadClick = {},
                onRemoveSoundEffectClick = {},
                onGoToDetailsClick = {},
                isDownloadQueued = false
            )
        }
    }
}
