/*
 * Shows a modal confirmation dialog for removing a named sound, with Cancel and Remove buttons and
 * an optional row about also removing it from playlists. The dialog holds no state of its own: the
 * playlist choice comes in as a parameter and changes go out through onPlaylistChoiceChange, so
 * the caller must store the new value and pass it back for the row to update. Two previews render
 * the dialog with and without that row.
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_button_remove
import tortenix.composeapp.generated.resources.common_dialog_body_remove_sound_effect
import tortenix.composeapp.generated.resources.common_dialog_title_remove_sound_effect

/**
 * Confirmation dialog for removing a sound.
 *
 * [playlistChoice] non-null shows a row for also removing the sound from playlists.
 * Null = no row.
 */
@Composable
fun RemoveSoundEffectDialog(
    soundEffectName: String,
    closeDialog: () -> Unit,
    removeAction: () -> Unit,
    modifier: Modifier = Modifier,
    playlistChoice: PlaylistRemovalChoice? = null,
    onPlaylistChoiceChange: (Boolean) -> Unit = {},
) {
    // Back press and outside taps are both disabled, so the user can leave the dialog only through
    // its buttons.
    BasicAlertDialog(
        onDismissRequest = closeDialog,
        modifier = modifier,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // BasicAlertDialog draws no container of its own, so this Surface supplies the shape,
        // background color and tonal elevation.
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // The sound name is passed as a format argument to the title string, and also to
                // the body string below.
                Text(
                    text = stringResource(Res.string.common_dialog_title_remove_sound_effect, soundEffectName),
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.height(12.dp))
                Text(text = stringResource(Res.string.common_dialog_body_remove_sound_effect, soundEffectName))
                // When playlistChoice is null, both the row and its 16dp spacer are left out, so
                // the body text is followed directly by the 20dp gap before the buttons.
                if (playlistChoice != null) {
                    Spacer(Modifier.height(16.dp))
                    AlsoRemoveFromPlaylistsRow(
                        choice = playlistChoice,
                        onCheckedChange = onPlaylistChoiceChange,
                    )
                }
                Spacer(Modifier.height(20.dp))
                // spacedBy with Alignment.End places the buttons against the right edge with 8dp
                // between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = closeDialog) {
                        Text(text = stringResource(Res.string.common_button_cancel))
                    }
                    // Pressing Remove only invokes removeAction and does not call closeDialog, so
                    // the caller decides whether the dialog closes after removal.
                    TextButton(
                        onClick = removeAction
                    ) {
                        Text(text = stringResource(Res.string.common_button_remove))
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun RemoveSoundEffectDialogPreview() {
    EvnoVelTheme {
        RemoveSoundEffectDialog(
            soundEffectName = "Sound name",
            closeDialog = {},
            removeAction = {},
        )
    }
}

/**
 * Uses a usage of two entries across two playlists so the preview includes the playlist row.
 */
@PreviewLightDark
@Composable
private fun RemoveSoundEffectDialogPreviewAlsoFromPlaylists() {
    EvnoVelTheme {
        RemoveSoundEffectDialog(
            soundEffectName = "Sound name",
            closeDialog = {},
            removeAction = {},
            playlistChoice = PlaylistRemovalChoice(usage = PlaylistUsage(entries = 2, playlists = 2)),
        )
    }
}
