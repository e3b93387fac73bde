package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntOffset
import com.evnovel.evnovel.core.presentation.util.onSecondaryClick
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_play
import tortenix.composeapp.generated.resources.common_button_remove
import tortenix.composeapp.generated.resources.library_label_edit
import tortenix.composeapp.generated.resources.playlists_menu_add_to_playlist
import tortenix.composeapp.generated.resources.scene_menu_label_options

/**
 * Wraps a scene [content], giving it a long-press (hold) or right-click options menu. Which
 * actions appear is decided by the callbacks: a non-null callback adds the matching item, a null
 * one omits it.
 *
 * [isLocked] disables [onPlay], and [onEdit] unless [isEditEnabledWhenLocked] is set. The
 * [content] receives the long-press and right-click gestures as a [Modifier] to attach to its
 * outer element. The menu anchors near where the gesture happened.
 */
@Composable
fun SceneMenuBox(
    sceneName: String,
    isLocked: Boolean,
    isTutorialActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onPlay: (() -> Unit)? = null,
    onAddToPlaylist: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onRemove: (() -> Unit)? = null,
    isEditEnabledWhenLocked: Boolean = false,
    content: @Composable (Modifier) -> Unit,
) {
    // Read here because the haptic feedback lookup must happen during composition, not inside the
    // callback. Only the long-press path buzzes, not right-click.
    val haptics = LocalHapticFeedback.current
    // Where the gesture landed, in the box's own space. The menu is anchored there so it appears
    // near the press. combinedClickable doesn't expose the position, so a raw pointer pass tracks
    // the last press instead.
    var pressOffset by remember { mutableStateOf(Offset.Zero) }
    // With every callback null there is no menu, and long-press gets no handler or label, so only
    // onClick remains.
    val hasItems =
        onPlay != null || onAddToPlaylist != null || onEdit != null || onRemove != null
    // No menu while the tutorial is active.
    val canOpen = hasItems && !isTutorialActive
    // Keyed to canOpen so a menu opened just before the tutorial activates can't reappear later.
    var isMenuOpen by remember(canOpen) { mutableStateOf(false) }
    // A long-press is a right-click's touch twin: same menu, plus a confirming buzz.
    val openMenu = {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        isMenuOpen = true
    }

    // The inner Box is offset to the press point, so the menu opens at the press.
    Box(modifier) {
        // The content must attach this modifier, or it receives neither the gestures nor the press
        // position.
        content(
            Modifier
                .pointerInput(Unit) {
                    // awaitEachGesture restarts after every gesture, so each new press overwrites
                    // pressOffset and a long-press opens the menu where the latest press landed.
                    awaitEachGesture {
                        // Record the press without requiring it to be unconsumed; nothing is
                        // consumed here, so the clicks below still work.
                        pressOffset = awaitFirstDown(requireUnconsumed = false).position
                    }
                }
                .combinedClickable(
                    onLongClickLabel =
                        if (canOpen) stringResource(Res.string.scene_menu_label_options) else null,
                    onLongClick = if (canOpen) openMenu else null,
                    onClick = onClick,
                )
                // Right-click opens the menu at the press point.
                .onSecondaryClick(canOpen) {
                    // Right-click supplies its own position, so the menu anchors there even though
                    // the pointer pass above may already have recorded the same down.
                    pressOffset = it
                    isMenuOpen = true
                },
        )
        // This Box is the menu's anchor. Until the first press, pressOffset is Zero, so the anchor
        // sits at the box's top-left corner.
        Box(
            Modifier.offset {
                // Offsets are in pixels and must be whole, so a press at (12.6, 40.4) anchors the
                // menu at (13, 40).
                IntOffset(pressOffset.x.roundToInt(), pressOffset.y.roundToInt())
            },
        ) {
            // The menu is also gated on canOpen, so it stays closed whenever there are no items or
            // the tutorial is active, whatever isMenuOpen holds.
            DropdownMenu(
                expanded = isMenuOpen && canOpen,
                onDismissRequest = { isMenuOpen = false },
                // Items use the matching onPrimaryContainer color.
                containerColor = MaterialTheme.colorScheme.primaryContainer,
            ) {
                // The items are composed only while the menu is expanded.
                SceneMenuItems(
                    sceneName = sceneName,
                    isLocked = isLocked,
                    onPlay = onPlay,
                    onAddToPlaylist = onAddToPlaylist,
                    onEdit = onEdit,
                    onRemove = onRemove,
                    onItemChosen = { isMenuOpen = false },
                    isEditEnabledWhenLocked = isEditEnabledWhenLocked,
                )
            }
        }
    }
}

/**
 * The shared menu actions for a scene, each rendered only when its callback is non-null.
 *
 * [onItemChosen] runs before every item fires; wrapping menus pass their own dismiss as
 * [onItemChosen].
 */
@Composable
internal fun SceneMenuItems(
    sceneName: String,
    isLocked: Boolean,
    onPlay: (() -> Unit)?,
    onAddToPlaylist: (() -> Unit)?,
    onEdit: (() -> Unit)?,
    onRemove: (() -> Unit)?,
    onItemChosen: () -> Unit,
    isEditEnabledWhenLocked: Boolean = false,
) {
    onPlay?.let {
        // onItemChosen runs before the action, so the menu is already dismissed when the action
        // runs, even if the action throws.
        SceneMenuItem(
            label = stringResource(Res.string.common_button_play),
            // Disabled while locked.
            onClick = { onItemChosen(); it() },
            enabled = !isLocked,
        )
    }
    // Adds this scene to a playlist.
    onAddToPlaylist?.let {
        // Add to playlist stays enabled while locked.
        SceneMenuItem(
            label = stringResource(Res.string.playlists_menu_add_to_playlist),
            onClick = { onItemChosen(); it() },
        )
    }
    // Edit is disabled while locked, unless isEditEnabledWhenLocked is set.
    onEdit?.let {
        SceneMenuItem(
            label = stringResource(Res.string.library_label_edit, sceneName),
            onClick = { onItemChosen(); it() },
            enabled = !isLocked || isEditEnabledWhenLocked,
        )
    }
    // Remove stays enabled while locked.
    onRemove?.let {
        SceneMenuItem(
            label = stringResource(Res.string.common_button_remove),
            onClick = { onItemChosen(); it() },
        )
    }
}

/** A single scene-menu entry styled to the panel's theme-aware "on" color. */
@Composable
private fun SceneMenuItem(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    DropdownMenuItem(
        text = { Text(label) },
        onClick = onClick,
        enabled = enabled,
        colors = MenuDefaults.itemColors(textColor = MaterialTheme.colorScheme.onPrimaryContainer),
    )
}

@PreviewLightDark
@Composable
private fun SceneMenuItemsPreview() {
    EvnoVelTheme {
    }
}
