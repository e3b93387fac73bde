/*
 * Renders an opt-in checkbox row that shows how many playlist entries and playlists are affected,
 * plus a warning in the error colour once the box is ticked. It holds no state of its own: it
 * reads the checked flag and the usage counts from the passed PlaylistRemovalChoice and reports
 * each toggle through onCheckedChange, so the caller must feed the new value back in. The whole
 * row, label included, is the click target.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_checkbox_also_remove_from_playlists
import tortenix.composeapp.generated.resources.common_dialog_warning_remove_from_playlists
import tortenix.composeapp.generated.resources.common_label_playlist_entries_count
import tortenix.composeapp.generated.resources.common_label_playlist_usage
import tortenix.composeapp.generated.resources.common_label_playlists_count

/**
 * Test tag on the Row that carries the toggleable modifier, so a test click on this tag flips the
 * whole row and finds checkbox semantics there.
 */
const val ALSO_REMOVE_FROM_PLAYLISTS_TAG = "also_remove_from_playlists"

/**
 * Opt-in "also remove from playlists" checkbox with a usage summary
 * and an inline warning shown once checked.
 */
@Composable
fun AlsoRemoveFromPlaylistsRow(
    choice: PlaylistRemovalChoice,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each count serves twice below: once as the plural quantity that picks the word form, and
    // once as the number put into that form.
    val usage = choice.usage
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Making the Row toggleable, instead of only the Checkbox, widens the touch target to the
        // labels. Role.Checkbox tells accessibility services to announce the row as a checkbox.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(ALSO_REMOVE_FROM_PLAYLISTS_TAG)
                .toggleable(
                    value = choice.isChecked,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange makes the Checkbox display-only, so input reaches the Row's
            // toggleable alone. A real callback here would add a second, separate click target.
            Checkbox(
                checked = choice.isChecked,
                onCheckedChange = null,
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(Res.string.common_checkbox_also_remove_from_playlists),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // With entries = 3 and playlists = 2, the entry plural is chosen for 3 and the
                // playlist plural for 2. Both strings then fill the usage label in that order.
                Text(
                    stringResource(
                        Res.string.common_label_playlist_usage,
                        pluralStringResource(
                            Res.plurals.common_label_playlist_entries_count,
                            usage.entries,
                            usage.entries,
                        ),
                        pluralStringResource(
                            Res.plurals.common_label_playlists_count,
                            usage.playlists,
                            usage.playlists,
                        ),
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The warning is composed only while the box is ticked. Unticking removes it, and with it
        // the 8.dp gap above it.
        if (choice.isChecked) {
            Text(
                stringResource(Res.string.common_dialog_warning_remove_from_playlists),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun AlsoRemoveFromPlaylistsRowPreview() {
    EvnoVelTheme {
        // Local state lets the interactive preview toggle the box, since the component only
        // reflects what it is given.
        var checked by remember { mutableStateOf(false) }
        AlsoRemoveFromPlaylistsRow(
            choice = PlaylistRemovalChoice(
                isChecked = checked,
                usage = PlaylistUsage(entries = 3, playlists = 2),
            ),
            onCheckedChange = { checked = it },
        )
    }
}

@PreviewLightDark
@PreviewFontScale
@Composable
private fun AlsoRemoveFromPlaylistsRowPreviewTicked() {
    EvnoVelTheme {
        // Fixed at ticked with a no-op callback, so the warning always shows. The font-scale
        // previews check how the warning and labels wrap at larger text sizes.
        AlsoRemoveFromPlaylistsRow(
            choice = PlaylistRemovalChoice(
                isChecked = true,
                usage = PlaylistUsage(entries = 3, playlists = 2),
            ),
            onCheckedChange = {},
        )
    }
}
