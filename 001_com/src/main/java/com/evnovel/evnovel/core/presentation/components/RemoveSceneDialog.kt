/*
 * A confirmation dialog asks whether to remove the named scene and reports the user's answer only
 * through the caller's callbacks. Cancel calls closeDialog and Remove calls removeAction. An
 * optional playlist row appears when a PlaylistRemovalChoice is given, and its changes are passed
 * on through onPlaylistChoiceChange. The dialog keeps no state of its own, so the caller owns the
 * choice and must pass back an updated one for the row to change. Three previews render it without
 * the row, with the row at its default, and with the row checked.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_dialog_body_remove_scene
import tortenix.composeapp.generated.resources.common_dialog_cancel
import tortenix.composeapp.generated.resources.common_dialog_remove
import tortenix.composeapp.generated.resources.common_dialog_title_remove_scene

/**
 * A null playlistChoice hides the playlist row, and the no-op default for onPlaylistChoiceChange
 * lets such callers leave that callback out.
 */
@Composable
fun RemoveSceneDialog(
    sceneName: String,
    closeDialog: () -> Unit,
    removeAction: () -> Unit,
    modifier: Modifier = Modifier,
    playlistChoice: PlaylistRemovalChoice? = null,
    onPlaylistChoiceChange: (Boolean) -> Unit = {},
) {
    // Back press and outside clicks are both turned off, so in practice the dialog closes only
    // when Cancel calls closeDialog, even though closeDialog is also wired as onDismissRequest.
    BasicAlertDialog(
        onDismissRequest = closeDialog,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // The same sceneName is formatted into both the title string and the body string.
                Text(
                    text = stringResource(Res.string.common_dialog_title_remove_scene, sceneName),
                    style = MaterialTheme.typography.titleLarge
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = stringResource(Res.string.common_dialog_body_remove_scene, sceneName),
                )

                // Without a choice, this 16dp spacer is skipped too, leaving only the 20dp gap
                // between the body and the buttons; with a choice the gap is 16dp, then the row,
                // then 20dp.
                if (playlistChoice != null) {
                    Spacer(modifier = Modifier.height(16.dp))

                    AlsoRemoveFromPlaylistsRow(
                        playlistChoice,
                        onPlaylistChoiceChange,
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // spacedBy with Alignment.End packs the buttons against the right edge, 8dp apart,
                // with Cancel placed left of Remove.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        8.dp,
                        Alignment.End
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = closeDialog) {
                        Text(stringResource(Res.string.common_dialog_cancel))
                    }

                    // Remove calls only removeAction and not closeDialog, so hiding the dialog
                    // after removal rests with removeAction or with the state that shows the
                    // dialog.
                    TextButton(onClick = removeAction) {
                        Text(stringResource(Res.string.common_dialog_remove))
                    }
                }
            }
        }
    }
}

/**
 * Passes no playlistChoice, so this preview shows the dialog without the playlist row.
 */
@PreviewLightDark
@Composable
private fun RemoveSceneDialogPreview() {
    EvnoVelTheme {
        RemoveSceneDialog(
            sceneName = "Harrenhal",
            closeDialog = {},
            removeAction = {}
        )
    }
}

/**
 * Playlist row shown with isChecked left at its default.
 */
@PreviewLightDark
@Composable
private fun RemoveSceneDialogPreviewInPlaylists() {
    EvnoVelTheme {
        RemoveSceneDialog(
            sceneName = "Harrenhal",
            closeDialog = {},
            removeAction = {},
            playlistChoice = PlaylistRemovalChoice(
                usage = PlaylistUsage(entries = 2, playlists = 2),
            ),
        )
    }
}

/**
 * PreviewFontScale also renders this checked variant at several font scales, which shows how the
 * title, body and playlist row wrap.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun RemoveSceneDialogPreviewAlsoFromPlaylists() {
    EvnoVelTheme {
        RemoveSceneDialog(
            sceneName = "Harrenhal",
            closeDialog = {},
            removeAction = {},
            playlistChoice = PlaylistRemovalChoice(
                usage = PlaylistUsage(entries = 2, playlists = 2),
                isChecked = true,
            ),
        )
    }
}
