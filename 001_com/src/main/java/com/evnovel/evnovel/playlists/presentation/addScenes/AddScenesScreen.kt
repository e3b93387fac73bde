/*
 * Runs the add-scenes screen as a loop between composition and AddScenesViewModel. A saved random
 * openId names this opening, an Open intent carries that id with the saved picks, and the view
 * model's state is shown only when it carries the same openId. A collector copies the picks back
 * into saved state, view model effects become snackbars or back navigation, and every tap or back
 * press goes in as an intent. AddSceneTile draws one grid tile and DiscardPicksDialog draws the
 * leave prompt.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.ui.theme.onImage
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_action_cancel
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.common_button_done
import tortenix.composeapp.generated.resources.common_label_open_worlds
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.playlists_add_scenes_title
import tortenix.composeapp.generated.resources.playlists_label_scene_occurrences
import java.util.UUID

/**
 * Picks library scenes to append to [destination]. The picks are a draft that is saved across
 * recreation and committed with Done; closing with picks asks before dropping them.
 */
@Composable
fun AddScenesScreen(
    destination: AddScenesDestination,
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AddScenesViewModel = koinViewModel(),
) {
    // uiState is read as Compose state, so each new state recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    // Snackbars run in this composition-bound scope, so showing one does not hold up the effect
    // handler, and it stops when the screen leaves.
    val scope = rememberCoroutineScope()
    // Each opening gets a new random id, which rememberSaveable keeps across recreation: a
    // restored screen keeps its id, while a fresh navigation gets a new one.
    val openId = rememberSaveable { UUID.randomUUID().toString() }
    // Picks are saved as plain id strings and turned back into SceneId values when the Open intent
    // is sent.
    val savedPickIds: MutableState<ArrayList<String>> = rememberSaveable { mutableStateOf(ArrayList()) }

    // An unavailable screen only navigates back; returning here skips the Open intent, the
    // collectors and the back handler.
    if (!state.isAvailable) {
        // rememberUpdatedState lets the Unit-keyed effect call the latest callback without being
        // restarted by a new lambda.
        val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
        LaunchedEffect(Unit) { currentOnNavigateBack() }
        return
    }

    // Keyed on destination and openId, this sends Open once per opening and again if the
    // destination changes, handing the view model any picks restored from saved state.
    LaunchedEffect(destination, openId) {
        viewModel.handleIntent(AddScenesIntent.Open(destination, openId, savedPickIds.value.map(::SceneId)))
    }
    // Keeps this opening's picks in the saved state, so a recreated screen reopens with them.
    LaunchedEffect(viewModel, openId) {
        // Restarts when the view model or the opening id changes, so the copying always follows
        // the current pair.
        AddScenesOpenIdFlow(viewModel.uiState, openId).collect(AddScenesOpenEffectCollector(savedPickIds))
    }
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is AddScenesEffect.ShowSnackbar -> scope.launch { AddScenesSnackbarEffect(snackbarHostState, effect)(this) }
            // Apart from the unavailable case, this effect is the only place the screen calls
            // onNavigateBack.
            AddScenesEffect.NavigateBack -> onNavigateBack()
        }
    }
    // System back does not pop the screen itself: it sends Close, the same intent as the close
    // icon, and leaving then depends on what the view model sends back.
    BackHandler { viewModel.handleIntent(AddScenesIntent.Close) }

    // Until the view model serves this opening, nothing of an earlier one is shown.
    val shown = if (state.openId == openId) state else AddScenesUiState()
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.playlists_add_scenes_title)) },
                navigationIcon = {
                    IconButton(onClick = { viewModel.handleIntent(AddScenesIntent.Close) }) {
                        Icon(Icons.Default.Close, stringResource(Res.string.common_button_close))
                    }
                },
                actions = {
                    TextButton(
                        onClick = { viewModel.handleIntent(AddScenesIntent.Done) },
                        enabled = shown.canAdd,
                    ) {
                        // Before this opening is served, shown is the default AddScenesUiState, so
                        // Done follows that default canAdd and not an earlier opening's value.
                        Text(stringResource(Res.string.common_button_done))
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        val tiles = shown.scenes
        LazyVerticalGrid(
            columns = SceneGrid.cells,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
            horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        ) {
            // Keys are the scene id strings, so tiles keep their state when the list changes, and
            // lazy grids need every key to be distinct; each toggle goes to the view model as a
            // ToggleScene intent.
            items(
                count = tiles.size,
                key = { tiles[it].id.value },
            ) { index ->
                AddScenesGridItem(tiles, shown, { viewModel.handleIntent(AddScenesIntent.ToggleScene(it)) })
                    .invoke(this, index)
            }
        }
    }

    // Drawn after the Scaffold, so the dialog appears above the grid; its buttons only send
    // intents, and hiding it is left to the next state.
    if (shown.isDiscardPromptVisible) {
        DiscardPicksDialog(
            count = shown.picks.count,
            onConfirmDiscard = { viewModel.handleIntent(AddScenesIntent.DiscardPicks) },
            onDismiss = { viewModel.handleIntent(AddScenesIntent.KeepPicking) },
        )
    }
}

/**
 * One library scene: its art with the pick number once picked, how often the playlist already
 * holds it, and the Open Worlds label. A scene that can't be picked any more is dimmed.
 */
@Composable
internal fun AddSceneTile(
    scene: AddSceneTileModel,
    pickNumber: Int?,
    canToggle: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape serves both the clip and the border, so the pick border follows the same rounded
    // corners.
    val shape = MaterialTheme.shapes.large
    // A tile that can't be toggled is drawn at 38% opacity with its click disabled; the selected
    // semantics and the checkbox role tell accessibility services whether it is picked.
    Column(
        modifier = modifier
            .alpha(if (canToggle) 1f else 0.38f)
            .semantics { selected = pickNumber != null }
            .clickable(enabled = canToggle, role = Role.Checkbox, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Clipping before the background rounds both the placeholder colour and the image; the 3
        // dp primary border is added only to a picked tile.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(SceneGrid.CARD_ASPECT_RATIO)
                .clip(shape)
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .then(
                    if (pickNumber != null) Modifier.border(BorderStroke(3.dp, MaterialTheme.colorScheme.primary), shape)
                    else Modifier,
                ),
        ) {
            // No content description is set, because the scene name is shown as text under the
            // art.
            SafeLoadImage(
                imageUrl = scene.imageUrl,
                contentDescription = null,
                imageType = ImageType.GRID_ITEM,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The badge shows pickNumber as given, e.g. a value of 3 draws "3" in a 28 dp circle
            // at the top end.
            if (pickNumber != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(28.dp)
                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = pickNumber.toString(),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (scene.needsOpenWorlds) TileLabel(stringResource(Res.string.common_label_open_worlds))
                // The occurrences label appears only for a positive count, which becomes the
                // string's format argument, e.g. 2.
                if (scene.sceneOccurrences > 0) {
                    TileLabel(stringResource(Res.string.playlists_label_scene_occurrences, scene.sceneOccurrences))
                }
            }
        }
        // The name is capped at two lines and ends with an ellipsis when longer.
        Text(
            text = scene.name,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A one-line label on a 60% scrim with onImage text, so it stays readable over scene art.
 */
@Composable
private fun TileLabel(text: String) {
    Surface(
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f),
        contentColor = MaterialTheme.colorScheme.onImage,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
        )
    }
}

/**
 * Asks before closing drops the [count] picked scenes: Close drops them, Cancel keeps picking.
 */
@Composable
internal fun DiscardPicksDialog(
    count: Int,
    onConfirmDiscard: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside the dialog or pressing back calls onDismiss, the same as Cancel, so only
    // Close discards; count chooses the plural form and fills in the number.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.playlists_add_scenes_title)) },
        text = { Text(pluralStringResource(Res.plurals.common_label_scenes_count, count, count)) },
        confirmButton = {
            TextButton(onClick = onConfirmDiscard) { Text(stringResource(Res.string.common_button_close)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.common_action_cancel)) }
        },
    )
}
