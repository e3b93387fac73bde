/*
 * Renders one row of a scene list: a Card holding the scene image flush at its start edge, the
 * scene name and a row of trailing action buttons, all wrapped in SceneMenuBox, which receives the
 * scene's menu actions. SceneListItem picks which buttons and menu actions to offer from the
 * scene's download state, the result of needsOpenWorlds, and the tutorial, queue and preview
 * flags, then hands the visuals to SceneFlushListItem. SceneFlushListItem fixes the image's size
 * and shape and passes the layout to FlushListItem, a list-item row whose leading slot has no
 * padding by default. State comes in only through parameters and actions leave only through
 * callbacks, so the caller owns preview playback, download queueing and entitlement.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_download_scene
import tortenix.composeapp.generated.resources.common_button_play_scene_preview
import tortenix.composeapp.generated.resources.common_button_stop_scene_preview

/**
 * Stateless row for one scene. The same scene can appear with different buttons purely from the
 * flags passed in, so any change to the branching below must keep the menu and the trailing button
 * in step.
 */
@Composable
fun SceneListItem(
    scene: SceneListItemModel,
    hasActiveEntitlement: Boolean,
    onOpenWorldsClick: () -> Unit,
    onSelectSceneClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onRemoveSceneClick: () -> Unit,
    onGoToDetailsClick: () -> Unit,
    onPlayPreviewClick: () -> Unit,
    onStopPreviewClick: () -> Unit,
    isPreviewPlaying: Boolean,
    isDownloadQueued: Boolean,
    modifier: Modifier = Modifier,
    isTutorialActive: Boolean = false,
    onAddToPlaylistClick: (() -> Unit)? = null,
) {
    // When the scene is not downloaded, all four menu actions below are passed as null, so
    // SceneMenuBox gets no play, playlist, edit or remove action. onAddToPlaylistClick can still
    // be null for a downloaded scene, because its default is null.
    val isInInventory = scene.isDownloaded
    // isLocked uses the same needsOpenWorlds call as the trailing button, so the menu and the
    // button agree on whether the scene is locked.
    SceneMenuBox(
        sceneName = scene.name,
        isLocked = needsOpenWorlds(scene.isPremium, hasActiveEntitlement),
        isTutorialActive = isTutorialActive,
        onClick = onGoToDetailsClick,
        modifier = modifier.fillMaxWidth(),
        onPlay = if (isInInventory) onSelectSceneClick else null,
        onAddToPlaylist = if (isInInventory) onAddToPlaylistClick else null,
        onEdit = if (isInInventory) onGoToDetailsClick else null,
        onRemove = if (isInInventory) onRemoveSceneClick else null,
    ) { triggerModifier ->
        Card(modifier = triggerModifier) {
            // SceneMenuBox's trigger modifier goes on the Card, not on this item, so the whole
            // card acts as the menu trigger.
            SceneFlushListItem(
                imageUrl = scene.imageUrl,
                headlineContent = {
                    Text(
                        text = scene.name,
                        style = MaterialTheme.typography.labelLarge
                    )
                },
                trailingContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The preview toggle is always shown, whatever the lock or download state.
                        // isPreviewPlaying picks both the callback and the icon, so one button
                        // starts or stops the preview. Like every trailing button, it is disabled
                        // while the tutorial is active.
                        IconButton(
                            onClick = if (isPreviewPlaying) onStopPreviewClick else onPlayPreviewClick,
                            modifier = Modifier.size(32.dp),
                            enabled = !isTutorialActive
                        ) {
                            // The icon and its content description switch together on
                            // isPreviewPlaying, so screen readers announce the action the tap will
                            // actually take.
                            Icon(
                                imageVector = if (isPreviewPlaying) Icons.Filled.Stop else Icons.AutoMirrored.Filled.VolumeUp,
                                contentDescription = stringResource(if (isPreviewPlaying) Res.string.common_button_stop_scene_preview else Res.string.common_button_play_scene_preview)
                            )
                        }

                        // Exactly one of three buttons follows, chosen in this order: lock first,
                        // then downloaded, then download. The lock check comes first, so if
                        // needsOpenWorlds returns true for a downloaded scene (preview case 4),
                        // the open-worlds button replaces the play button.
                        if (needsOpenWorlds(scene.isPremium, hasActiveEntitlement)) {
                            // Only the open-worlds callback is reachable from here, so a locked
                            // scene offers neither play nor download in the trailing row.
                            IconButton(
                                onClick = onOpenWorldsClick,
                                modifier = Modifier.size(32.dp),
                                enabled = !isTutorialActive
                            ) {
                                Icon(
                                    Icons.Default.Public,
                                    null
                                )
                            }
                        } else if (scene.isDownloaded) {
                            // Reached only when needsOpenWorlds is false and the scene is
                            // downloaded. It fires the same onSelectSceneClick that the menu gets
                            // as onPlay.
                            IconButton(
                                onClick = onSelectSceneClick,
                                modifier = Modifier.size(32.dp),
                                enabled = !isTutorialActive
                            ) {
                                Icon(
                                    Icons.Default.PlayArrow,
                                    null
                                )
                            }
                        } else {
                            // Reached when the scene is neither locked nor downloaded. The button
                            // is disabled while the download is queued, so repeated taps cannot
                            // fire onDownloadClick again until the caller clears isDownloadQueued.
                            IconButton(
                                onClick = onDownloadClick,
                                modifier = Modifier.size(32.dp),
                                enabled = !isDownloadQueued && !isTutorialActive
                            ) {
                                // The queued state shows the Downloading icon on the disabled
                                // button, but the content description stays the same download
                                // label in both states.
                                Icon(
                                    imageVector = if (isDownloadQueued) Icons.Filled.Downloading else Icons.Filled.Download,
                                    contentDescription = stringResource(Res.string.common_button_download_scene)
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Public wrapper that fixes the leading image to a 132 by 88 dp tile and keeps the row's colors
 * overridable. The container defaults to surfaceContainer rather than the plain ListItemDefaults
 * color.
 */
@Composable
fun SceneFlushListItem(
    imageUrl: String,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    imageContentDescription: String? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(
        containerColor = MaterialTheme.colorScheme.surfaceContainer
    )
) {
    // The image can touch the Surface's start edge only because FlushListItem's
    // leadingContentPadding defaults to zero, and this call does not override it.
    FlushListItem(
        headlineContent = headlineContent,
        modifier = modifier,
        leadingContent = {
            Box(
                modifier = Modifier
                    .width(132.dp)
                    .height(88.dp)
                    .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
            ) {
                // FillWidth scales the image to the tile's 132 dp width while keeping its aspect
                // ratio. Any height beyond 88 dp is cut off by the Box's clip, whose rounded
                // corners are on the start side only, matching the card's start edge.
                SafeLoadImage(
                    imageUrl = imageUrl,
                    contentDescription = imageContentDescription,
                    imageType = ImageType.SCENE_LIST_ITEM,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
            }
        },
        trailingContent = trailingContent,
        colors = colors
    )
}

/**
 * PreviewLightDark renders each item once with the light theme and once with the dark theme.
 */
@PreviewLightDark
@Composable
private fun SceneListItemPreview() {
    // The base model is built once, and each case below changes it only through copy and the flags
    // it passes. The cases therefore differ in just those fields.
    val scene = SceneListItemModel("1", "Sample Scene", "https://picsum.photos/200", true, false)

    EvnoVelTheme {
        // The theme background behind the Column lets the Card surfaces stand out in both light
        // and dark renders.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            // 1. Premium scene without entitlement
            SceneListItem(
                scene = scene,
                hasActiveEntitlement = false,
                onOpenWorldsClick = {},
                onSelectSceneClick = {},
                onDownloadClick = {},
                onRemoveSceneClick = {},
                onGoToDetailsClick = {},
                onPlayPreviewClick = {},
                onStopPreviewClick = {},
                isPreviewPlaying = false,
                isDownloadQueued = false
            )
            // 2. Premium scene with entitlement
            SceneListItem(
                scene = scene,
                hasActiveEntitlement = true,
                onOpenWorldsClick = {},
                onSelectSceneClick = {},
                onDownloadClick = {},
                onRemoveSceneClick = {},
                onGoToDetailsClick = {},
                onPlayPreviewClick = {},
                onStopPreviewClick = {},
                isPreviewPlaying = false,
                isDownloadQueued = false
            )
            // 3. Downloaded scene
            SceneListItem(
                scene = scene.copy(isDownloaded = true),
                hasActiveEntitlement = true,
                onOpenWorldsClick = {},
                onSelectSceneClick = {},
                onDownloadClick = {},
                onRemoveSceneClick = {},
                onGoToDetailsClick = {},
                onPlayPreviewClick = {},
                onStopPreviewClick = {},
                isPreviewPlaying = false,
                isDownloadQueued = false
            )
            // 4. Downloaded scene with long title
            SceneListItem(
                scene = scene.copy(name = "The Dragon\u2019s Hoard Beneath the Mountain of Endless Night", isDownloaded = true),
                hasActiveEntitlement = false,
                onOpenWorldsClick = {},
                onSelectSceneClick = {},
                onDownloadClick = {},
                onRemoveSceneClick = {},
                onGoToDetailsClick = {},
                onPlayPreviewClick = {},
                onStopPreviewClick = {},
                isPreviewPlaying = false,
                isDownloadQueued = false
            )
            // 5. Downloaded free scene while the tutorial is active
            SceneListItem(
                scene = scene.copy(isPremium = false, isDownloaded = true),
                hasActiveEntitlement = false,
                onOpenWorldsClick = {},
                onSelectSceneClick = {},
                onDownloadClick = {},
                onRemoveSceneClick = {},
                onGoToDetailsClick = {},
                onPlayPreviewClick = {},
                onStopPreviewClick = {},
                isPreviewPlaying = false,
                isDownloadQueued = false,
                isTutorialActive = true
            )
        }
    }
}

// List item whose leading content can sit flush against the container edge (no leading padding by default).
@Composable
private fun FlushListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: @Composable (() -> Unit)? = null,
    supportingContent: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    leadingContentPadding: PaddingValues = PaddingValues(0.dp),
    trailingContentStartPadding: Dp = 16.dp,
    minHeight: Dp = 56.dp,
) {
    // defaultMinSize sets only a floor of 56 dp. Taller content, such as the 88 dp image tile,
    // makes the row taller than that.
    Surface(
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        color = colors.containerColor
    ) {
        // The leading slot sits outside the padded inner Row, which is what lets it sit flush
        // while the text and trailing content keep contentPadding.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each slot is wrapped in its own LocalContentColor, so Icon and Text inside it that
            // don't set their own color take that slot's color from ListItemColors.
            leadingContent?.let { leading ->
                CompositionLocalProvider(LocalContentColor provides colors.leadingIconColor) {
                    Box(modifier = Modifier.padding(leadingContentPadding)) {
                        leading()
                    }
                }
            }

            // weight(1f) gives this inner Row all the width left after the leading content, so the
            // leading slot keeps its natural size.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighting the text column, rather than the trailing slot, keeps the trailing
                // buttons at their natural width. A long headline, as in preview case 4, therefore
                // wraps within the remaining space instead of pushing the buttons out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The overline is drawn above the headline only when it is given.
                    // SceneFlushListItem never passes one, so scene rows show only the headline.
                    overlineContent?.let { overline ->
                        CompositionLocalProvider(LocalContentColor provides colors.overlineColor) {
                            overline()
                        }
                    }
                    // The headline is the one slot that is always composed, so it is the only
                    // required content parameter.
                    CompositionLocalProvider(LocalContentColor provides colors.headlineColor) {
                        headlineContent()
                    }
                    // Supporting text, when given, is drawn under the headline within the same
                    // weighted column.
                    supportingContent?.let { supporting ->
                        CompositionLocalProvider(LocalContentColor provides colors.supportingTextColor) {
                            supporting()
                        }
                    }
                }

                // The 16 dp spacer is added only together with the trailing content, so a row
                // without trailing content gets no empty gap at its end.
                trailingContent?.let { trailing ->
                    Spacer(modifier = Modifier.width(trailingContentStartPadding))
                    // Trailing buttons take trailingIconColor here. This affects only the Icons
                    // that don't set a tint, which includes every trailing Icon in SceneListItem.
                    CompositionLocalProvider(LocalContentColor provides colors.trailingIconColor) {
                        trailing()
                    }
                }
            }
        }
    }
}
