/*
 * Shows a form for naming and creating a new playlist, backed by NewPlaylistViewModel.
 * NewPlaylistSheet collects the view model's uiState and dispatches Open once. It turns name edits
 * and the Create button into intents and reports the Created effect through onCreated.
 * NewPlaylistSheetContent is stateless: it draws whatever NewPlaylistUiState it receives as a
 * title, a name field with an error and counter line, and the two action buttons. The previews
 * feed fixed states through a themed frame, so each visual case can be checked without a view
 * model.
 */
package com.evnovel.evnovel.playlists.presentation.newPlaylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.playlists.domain.models.FirstScene
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_action_cancel
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.playlists_new_button_create
import tortenix.composeapp.generated.resources.playlists_new_error_limit_reached
import tortenix.composeapp.generated.resources.playlists_new_error_name_blank
import tortenix.composeapp.generated.resources.playlists_new_error_name_too_long
import tortenix.composeapp.generated.resources.playlists_new_error_scene_not_found
import tortenix.composeapp.generated.resources.playlists_new_error_storage
import tortenix.composeapp.generated.resources.playlists_new_field_counter
import tortenix.composeapp.generated.resources.playlists_new_field_placeholder
import tortenix.composeapp.generated.resources.playlists_new_sheet_title

/**
 * Test tag on the name field, so UI tests in the same module can find it without matching on its
 * localized placeholder.
 */
internal const val NEW_PLAYLIST_NAME_FIELD_TAG = "new_playlist_name_field"

/**
 * Create-a-playlist sheet.
 *
 * Owns its own [NewPlaylistViewModel] (`koinViewModel()` by default). Renders
 * [NewPlaylistSheetContent] while the VM reports [NewPlaylistUiState.isAvailable]; otherwise it
 * renders nothing and dismisses itself via [onCancel].
 *
 * @param source what opened the sheet — forwarded with the Create intent.
 * @param firstScene optional scene forwarded with the Create intent; null when there is none.
 * @param onCreated called with the new playlist's id once it's created.
 * @param onCancel called when the sheet should dismiss without creating.
 */
@Composable
fun NewPlaylistSheet(
    source: PlaylistCreatedSource,
    firstScene: FirstScene?,
    onCreated: (PlaylistId) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NewPlaylistViewModel = koinViewModel(),
) {
    // Each new uiState value triggers a recomposition, so availability, name, error and creating
    // flags all come from this single snapshot.
    val state by viewModel.uiState.collectAsState()
    // Saved so Open is dispatched only once for this sheet, even across recreation.
    var isOpened by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        if (!isOpened) {
            viewModel.handleIntent(NewPlaylistIntent.Open)
            // Because isOpened is observable state, setting it after the dispatch recomposes the
            // sheet, and displayState switches from the empty default to the view model's state.
            isOpened = true
        }
    }

    // Created is the only effect handled here; any other effect type the view model emits would
    // need its own branch to reach the caller.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is NewPlaylistEffect.Created -> onCreated(effect.playlistId)
        }
    }

    // When the view model reports the sheet as unavailable, the content is never composed and the
    // early return skips everything below.
    if (!state.isAvailable) {
        // Nothing to show: dismiss the sheet with the latest onCancel.
        val currentOnCancel by rememberUpdatedState(onCancel)
        // Keyed on Unit, this runs once on entering this branch and does not fire again on later
        // recompositions while the state stays unavailable.
        LaunchedEffect(Unit) { currentOnCancel() }
        return
    }

    // Until Open has been dispatched, show the default empty state rather than whatever the VM holds.
    val displayState = if (isOpened) state else NewPlaylistUiState()

    // The onCreate lambda captures source and firstScene from this composition, so the Create
    // intent always carries the values the caller passed most recently.
    NewPlaylistSheetContent(
        state = displayState,
        onNameChange = { viewModel.handleIntent(NewPlaylistIntent.NameChanged(it)) },
        onCreate = { viewModel.handleIntent(NewPlaylistIntent.Create(source = source, firstScene = firstScene)) },
        onCancel = onCancel,
        modifier = modifier,
    )
}

/**
 * Sheet body: title, the name field (focused with the keyboard shown on entry) and the actions.
 */
@Composable
fun NewPlaylistSheetContent(
    state: NewPlaylistUiState,
    onNameChange: (String) -> Unit,
    onCreate: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester stays attached to the field across recompositions; a new
    // instance each time would detach the focus request.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Runs once after the first composition, when the focusRequester modifier is already attached,
    // so requestFocus has a target; the keyboard controller can be null, and then only focus is
    // requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboard?.show()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
    ) {
        Text(
            text = stringResource(Res.string.playlists_new_sheet_title),
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(16.dp))
        // Disabled while isCreating, so the name cannot change during a create. The IME Done
        // action checks canCreate before calling onCreate, the same gate as the Create button, so
        // pressing Done on a disabled form does nothing.
        OutlinedTextField(
            value = state.name,
            onValueChange = onNameChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .testTag(NEW_PLAYLIST_NAME_FIELD_TAG),
            enabled = !state.isCreating,
            placeholder = { Text(stringResource(Res.string.playlists_new_field_placeholder)) },
            supportingText = { NameSupportingText(error = state.error, nameLength = state.nameLength) },
            isError = state.error != null,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { if (state.canCreate) onCreate() }),
            singleLine = true,
        )
        Spacer(Modifier.height(16.dp))
        // Only the flags and callbacks are passed down, so SheetActions does not depend on the
        // whole UI state.
        SheetActions(
            canCreate = state.canCreate,
            isCreating = state.isCreating,
            onCreate = onCreate,
            onCancel = onCancel,
        )
    }
}

/**
 * The sheet's two actions stacked full-width: Create (with a spinner before its label while
 * creating) above a Cancel text button.
 */
@Composable
private fun SheetActions(
    canCreate: Boolean,
    isCreating: Boolean,
    onCreate: () -> Unit,
    onCancel: () -> Unit,
) {
    // Both buttons fill the width and are spaced 8dp apart, with Create stacked above Cancel.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(
            onClick = onCreate,
            modifier = Modifier.fillMaxWidth(),
            enabled = canCreate,
        ) {
            // The spinner is added before the label rather than replacing it, so the button keeps
            // its text while a create is running; whether it is clickable depends only on
            // canCreate.
            if (isCreating) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(stringResource(Res.string.playlists_new_button_create))
        }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.common_action_cancel))
        }
    }
}

/**
 * Supporting line under the name field: the error message (if any) on the left and the
 * `nameLength / 40` counter on the right.
 */
@Composable
private fun NameSupportingText(error: NewPlaylistError?, nameLength: Int) {
    // The row always keeps the counter at the right edge: the error text or an empty spacer takes
    // the weighted remaining width.
    Row(modifier = Modifier.fillMaxWidth()) {
        if (error != null) {
            Text(
                text = error.message(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.error,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Passes nameLength and the 40-character limit as format arguments; the same 40 appears in
        // the NAME_TOO_LONG message and the previews, so a changed limit must be updated in each
        // place.
        Text(
            text = stringResource(
                Res.string.playlists_new_field_counter,
                nameLength,
                40,
            ),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

/**
 * Maps each NewPlaylistError to its localized message. It must be composable because
 * stringResource is. NAME_TOO_LONG receives 40 and LIMIT_REACHED receives 100 as format arguments,
 * and every other case uses a plain string.
 */
@Composable
private fun NewPlaylistError.message(): String = when (this) {
    NewPlaylistError.NAME_BLANK -> stringResource(Res.string.playlists_new_error_name_blank)
    NewPlaylistError.NAME_TOO_LONG -> stringResource(Res.string.playlists_new_error_name_too_long, 40)
    NewPlaylistError.LIMIT_REACHED -> stringResource(Res.string.playlists_new_error_limit_reached, 100)
    NewPlaylistError.SCENE_NOT_FOUND -> stringResource(Res.string.playlists_new_error_scene_not_found)
    NewPlaylistError.STORAGE -> stringResource(Res.string.playlists_new_error_storage)
    NewPlaylistError.UNKNOWN -> stringResource(Res.string.common_error_unknown)
}

/**
 * Wraps the content in the app theme and paints the surface color behind it, since
 * NewPlaylistSheetContent draws no background of its own.
 */
@Composable
private fun NewPlaylistSheetPreviewFrame(state: NewPlaylistUiState) {
    EvnoVelTheme {
        NewPlaylistSheetContent(
            state = state,
            onNameChange = { },
            onCreate = { },
            onCancel = { },
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        )
    }
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewEmpty() {
    // Default state: empty name and no error, as after Open when nothing has been typed.
    NewPlaylistSheetPreviewFrame(NewPlaylistUiState())
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewTyping() {
    // A short non-blank name with no error, the usual state while typing.
    NewPlaylistSheetPreviewFrame(NewPlaylistUiState(name = "Blackwood Keep"))
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewLimitReached() {
    // Shows the limit error text beside the counter in the supporting line, with the field in its
    // error style.
    NewPlaylistSheetPreviewFrame(
        NewPlaylistUiState(name = "Session 101", error = NewPlaylistError.LIMIT_REACHED),
    )
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewWriting() {
    // isCreating = true — spinner before the Create label, field disabled
    NewPlaylistSheetPreviewFrame(NewPlaylistUiState(name = "Blackwood Keep", isCreating = true))
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewFullName() {
    // Name at exactly 40 characters.
    NewPlaylistSheetPreviewFrame(NewPlaylistUiState(name = PREVIEW_FULL_NAME))
}

@PreviewLightDark
@Composable
private fun NewPlaylistSheetContentPreviewFullNameWithError() {
    // 40-character name together with the playlist-limit error.
    NewPlaylistSheetPreviewFrame(
        NewPlaylistUiState(
            name = PREVIEW_FULL_NAME,
            error = NewPlaylistError.LIMIT_REACHED,
        ),
    )
}

/**
 * A 40-character name used by the previews.
 */
private const val PREVIEW_FULL_NAME = "The Sunken Cathedral of Vael'thas Keep I"
