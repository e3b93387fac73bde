package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_button_remove

// Button labels used by RemoveSceneDialog
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.common_button_cancel),
        color = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Drawn in the error color, unlike Cancel, so the destructive action stands apart.
 */
internal val removeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.common_button_remove),
        color = MaterialTheme.colorScheme.error,
    )
}

// Preview content for RemoveSceneDialog
internal val previewDefault: @Composable () -> Unit = {
    RemoveSceneDialog(
        sceneName = "Bustling Tavern",
        removeAction = {},
        closeDialog = {},
    )
}

/**
 * Supplies usage counts of 12 entries in 3 playlists but leaves isChecked at its default, so this
 * preview differs from previewWithChoice only in that flag and the counts.
 */
internal val previewWithUsage: @Composable () -> Unit = {
    RemoveSceneDialog(
        sceneName = "Bustling Tavern",
        removeAction = {},
        closeDialog = {},
        playlistChoice = PlaylistRemovalChoice(
            usage = PlaylistUsage(entries = 12, playlists = 3),
        ),
    )
}

/**
 * Sets isChecked to true, with one entry in one playlist, to render the dialog with the removal
 * choice enabled.
 */
internal val previewWithChoice: @Composable () -> Unit = {
    RemoveSceneDialog(
        sceneName = "Bustling Tavern",
        removeAction = {},
        closeDialog = {},
        playlistChoice = PlaylistRemovalChoice(
            usage = PlaylistUsage(entries = 1, playlists = 1),
            isChecked = true,
        ),
    )
}
