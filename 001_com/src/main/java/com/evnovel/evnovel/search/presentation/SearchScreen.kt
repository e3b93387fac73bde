/*
 * Renders the search screen: a view model supplies state and one-off effects, and SearchScreen
 * turns those effects into snackbars or navigation and shows the removal dialogs.
 * SearchScreenContent draws the query field, the filters, a loading indicator and one of three
 * bodies. The type, downloaded and free filters live only in this screen and survive recreation
 * through ResultsFilterStateSaver. resolveContentResultState combines them with the view-model
 * results to choose between the start prompt, the no-results message and the results list. Each
 * edit to the query goes back to the view model as a PerformSearch intent, and the query shown
 * always comes from state.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.NeedsAppUpdateDialog
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.RemoveSoundEffectDialog
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.search.presentation.colors.searchFieldColorsForOutlinedTextField
import com.evnovel.evnovel.search.presentation.components.SearchFilters
import com.evnovel.evnovel.search.presentation.components.SearchResults
import com.evnovel.evnovel.search.presentation.components.SearchTopBar
import com.evnovel.evnovel.search.presentation.model.DownloadedFilterOption
import com.evnovel.evnovel.search.presentation.model.ResultsFilterState
import com.evnovel.evnovel.search.presentation.model.TypeFilterOption
import com.evnovel.evnovel.search.presentation.model.matchesDownloadedFilter
import com.evnovel.evnovel.search.presentation.model.matchesFreeFilter
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.search_label_clear_query
import tortenix.composeapp.generated.resources.search_label_empty_body
import tortenix.composeapp.generated.resources.search_label_no_results
import tortenix.composeapp.generated.resources.search_label_placeholder
import tortenix.composeapp.generated.resources.search_label_start_your_quest
import tortenix.composeapp.generated.resources.search_label_try_refining_your_search
import tortenix.composeapp.generated.resources.search_no_results
import tortenix.composeapp.generated.resources.search_no_search

/**
 * Attached through testTag to the clear-query IconButton, which exists only while the query is
 * non-empty, so tests can look it up only in that case.
 */
const val SEARCH_QUERY_CLEAR_BUTTON_TEST_TAG = "search_query_clear_button"

/**
 * Wires the view model into SearchScreenContent. It forwards intents, handles effects, and shows
 * the scene and sound-effect removal dialogs, which are driven entirely by state fields rather
 * than by local flags.
 */
@Composable
fun SearchScreen(
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    navigateToSceneDetail: (String) -> Unit,
    navigateToSoundEffectDetail: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSubscriptionClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit = {},
    onNavigateToPlaylistPage: (PlaylistId) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = koinViewModel(),
) {
    val state = viewModel.state
    val scope = rememberCoroutineScope()

    // Effects are routed by type. A snackbar is launched in its own coroutine, so the handler
    // returns at once instead of waiting for the snackbar to finish.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is SearchEffect.ShowSnackbar -> {
                // rememberCoroutineScope is cancelled when SearchScreen leaves composition, so a
                // snackbar still pending at that point is dropped with it.
                scope.launch {
                    showSearchEffectSnackbar(snackbarHostState = snackbarHostState, effect = effect)
                }
            }
            SearchEffect.NavigateToImmersivePlayer -> onNavigateToImmersivePlayer()
        }
    }

    // Every change to the text field, including the clear button's empty string, becomes a
    // PerformSearch intent, so searching happens per edit rather than on submit.
    SearchScreenContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onSubscriptionClick = onSubscriptionClick,
        onQueryChange = { query -> viewModel.handleIntent(SearchIntent.PerformSearch(query)) },
        onNavigateToSceneDetail = navigateToSceneDetail,
        onNavigateToSoundEffectDetail = navigateToSoundEffectDetail,
        handleIntent = viewModel::handleIntent,
        modifier = modifier,
        onNavigateToPlaylistPage = onNavigateToPlaylistPage,
        onAddToPlaylist = onAddToPlaylist,
    )

    if (state.showRemoveDialog) {
        // The name is looked up in the current scene results. If the id is null or the scene is no
        // longer in the list, the dialog still opens, with an empty name instead of being hidden.
        val sceneName = state.sceneIdToRemove
            ?.let { id -> state.sceneResults.find { it.id == id }?.name }
            .orEmpty()
        RemoveSceneDialog(
            sceneName = sceneName,
            closeDialog = { viewModel.handleIntent(SearchIntent.OnDismissRemoveDialog) },
            removeAction = { viewModel.handleIntent(SearchIntent.OnConfirmRemoveScene) },
            playlistChoice = state.removeScenePlaylistChoice,
            onPlaylistChoiceChange = {
                viewModel.handleIntent(SearchIntent.OnAlsoRemoveFromPlaylistsChange(it))
            },
        )
    }

    // Composed after the dialog, so while a removal is running the overlay sits above the rest of
    // the screen.
    BlockingLoadingOverlay(visible = state.showRemovalSpinner)

    // The dialog is shown whenever a sound effect is pending removal. The Ambience or OneShot
    // variant decides which result list is searched for its name, and an id missing from that list
    // yields an empty name.
    state.soundEffectToRemove?.let { toRemove ->
        val name = when (toRemove) {
            is SoundEffectToRemove.Ambience ->
                state.ambienceResults.find { it.id == toRemove.id }?.name
            is SoundEffectToRemove.OneShot ->
                state.oneShotResults.find { it.id == toRemove.id }?.name
        }.orEmpty()
        RemoveSoundEffectDialog(
            soundEffectName = name,
            closeDialog = { viewModel.handleIntent(SearchIntent.OnDismissRemoveSoundEffectDialog) },
            removeAction = { viewModel.handleIntent(SearchIntent.OnConfirmRemoveSoundEffect) },
            playlistChoice = state.removeSoundEffectPlaylistChoice,
            onPlaylistChoiceChange = {
                viewModel.handleIntent(
                    SearchIntent.OnAlsoRemoveSoundEffectFromPlaylistsChange(it)
                )
            },
        )
    }
}

/**
 * Displays a SearchState it does not own and reports actions through callbacks. Its own UI state
 * is the previous query, the result filters, the layout bounds used for tap handling, and the
 * app-update dialog flag.
 */
@Composable
fun SearchScreenContent(
    state: SearchState,
    snackbarHostState: SnackbarHostState,
    onNavigateBack: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    onNavigateToSceneDetail: (String) -> Unit,
    onNavigateToSoundEffectDetail: (String) -> Unit,
    handleIntent: (SearchIntent) -> Unit,
    modifier: Modifier = Modifier,
    onNavigateToPlaylistPage: (PlaylistId) -> Unit = {},
    onAddToPlaylist: ((String) -> Unit)? = null,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Saveable, so after recreation the restored previous query equals state.query and the scroll
    // reset below does not fire again.
    val previousQuery = rememberSaveable { mutableStateOf(state.query) }
    // Filters are local UI state and never reach the view model. They start as a default
    // ResultsFilterState() and are saved through ResultsFilterStateSaver.
    val resultsFilterState = rememberSaveable(
        stateSaver = ResultsFilterStateSaver,
    ) { mutableStateOf(ResultsFilterState()) }
    // Recomputed only when the state or the filter value changes, because equality is the remember
    // key. That keeps the category scans in hasFilteredResults off unrelated recompositions.
    val currentResultState = remember(
        state,
        resultsFilterState.value,
    ) {
        state.resolveContentResultState(resultsFilterState.value)
    }
    // Null until the search field is first laid out. The tap check treats null bounds as "not
    // inside".
    val searchFieldBoundsInRoot = remember { mutableStateOf<Rect?>(null) }
    val showNeedsAppUpdateDialog = remember { mutableStateOf(false) }
    // Despite its name, this holds the bounds of the whole content column, recorded by its
    // onGloballyPositioned.
    val topSectionBoundsInRoot = remember { mutableStateOf<Rect?>(null) }

    // Scroll back to the top whenever the query changes.
    LaunchedEffect(state.query) {
        // The effect restarts on each query change, but the list is only rewound when the query
        // differs from the remembered one. For example, if "rain" is restored after rotation, both
        // values are "rain" and the scroll position is kept.
        if (state.query != previousQuery.value) {
            listState.scrollToItem(0)
            previousQuery.value = state.query
        }
    }

    // With zero contentWindowInsets, Scaffold adds no system-bar padding of its own. paddingValues
    // then covers only the top bar and snackbar slots.
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTopBar(
                onNavigateBack = onNavigateBack,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .onGloballyPositioned { coordinates ->
                    topSectionBoundsInRoot.value = coordinates.boundsInRoot()
                }
                .pointerInput(
                    searchFieldBoundsInRoot.value,
                    topSectionBoundsInRoot.value,
                ) {
                    // The pointerInput block restarts whenever either bounds value changes. It
                    // listens on the Initial pass and consumes nothing, so it sees presses before
                    // child composables do and they still get every event.
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            // Only the first pointer of an event is checked. Multi-touch presses
                            // are judged by that one position.
                            val change = event.changes.firstOrNull()
                            // Only presses count. Moves and releases pass through without touching
                            // focus.
                            if (event.type == PointerEventType.Press && change != null) {
                                val position = change.position
                                val searchBounds = searchFieldBoundsInRoot.value
                                val containerBounds = topSectionBoundsInRoot.value
                                // The comparison with == true makes null bounds count as not
                                // containing the position.
                                val tappedSearchField = searchBounds?.contains(position) == true
                                val tappedTopSection = containerBounds?.contains(position) == true
                                // A press inside the column but outside the search field drops
                                // focus and hides the keyboard, while a press on the field keeps
                                // it. force = true clears focus even if the focused child would
                                // refuse.
                                if (!tappedSearchField && tappedTopSection) {
                                    focusManager.clearFocus(force = true)
                                    keyboardController?.hide()
                                }
                            }
                        }
                    }
                }
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The section reports the field's bounds back into searchFieldBoundsInRoot, which
            // feeds the tap check above. Filter changes only replace the local filter state.
            SearchQuerySection(
                query = state.query,
                onQueryChange = onQueryChange,
                onSearchImeAction = {
                    focusManager.clearFocus(force = true)
                    keyboardController?.hide()
                },
                onSearchFieldBoundsChange = { boundsInRoot ->
                    searchFieldBoundsInRoot.value = boundsInRoot
                },
                resultsFilterState = resultsFilterState.value,
                onResultsFilterChange = { newFilterOption ->
                    resultsFilterState.value = newFilterOption
                },
                isPlaylistsEnabled = state.isPlaylistsEnabled,
                modifier = Modifier.fillMaxWidth(),
            )

            // The indicator is shown in addition to the body: the when below still renders, so the
            // previous results or an empty state stay visible beneath it.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularWavyProgressIndicator()
                }
            }

            when (currentResultState) {
                // Reached only for an empty query, whatever results or filters are present.
                SearchResultsState.NO_SEARCH -> {
                    EmptyStateContent(
                        graphic = Res.drawable.search_no_search,
                        headline = stringResource(
                            Res.string.search_label_start_your_quest,
                        ),
                        body = stringResource(Res.string.search_label_empty_body),
                        modifier = Modifier.weight(1f),
                    )
                }

                // A query exists but no category passes the current filters, even though the view
                // model may hold results.
                SearchResultsState.NO_RESULTS -> {
                    EmptyStateContent(
                        graphic = Res.drawable.search_no_results,
                        headline = stringResource(Res.string.search_label_no_results),
                        body = stringResource(
                            Res.string.search_label_try_refining_your_search,
                        ),
                        modifier = Modifier.weight(1f),
                    )
                }

                // Receives the unfiltered state together with the filter, plus the shared
                // listState that the query effect rewinds to the top.
                SearchResultsState.RESULTS -> {
                    SearchResults(
                        state = state,
                        resultsFilterState = resultsFilterState.value,
                        onNavigateToSceneDetail = onNavigateToSceneDetail,
                        onNavigateToSoundEffectDetail = onNavigateToSoundEffectDetail,
                        onAddToPlaylist = onAddToPlaylist,
                        onSubscriptionClick = onSubscriptionClick,
                        handleIntent = handleIntent,
                        listState = listState,
                        modifier = Modifier.weight(1f),
                        onPlaylistClick = { playlist ->
                            if (playlist.needsAppUpdate) {
                                // A playlist flagged needsAppUpdate is never opened. The dialog is
                                // shown instead.
                                showNeedsAppUpdateDialog.value = true
                            } else {
                                onNavigateToPlaylistPage(playlist.id)
                            }
                        },
                    )
                }
            }
        }
    }

    // The flag uses plain remember, so an open update dialog is not restored after recreation.
    if (showNeedsAppUpdateDialog.value) {
        NeedsAppUpdateDialog(onDismiss = { showNeedsAppUpdateDialog.value = false })
    }
}

/**
 * Stores three strings in a fixed order: type name, downloaded name, free flag. Restore reads them
 * by position, so both sides must keep that order. Any missing or non-string entry falls back to
 * ALL, ALL and false. For example, a saved list of "ALL", "ALL", "true" restores with showFreeOnly
 * set. Any other fields of ResultsFilterState take their constructor defaults.
 */
private val ResultsFilterStateSaver: Saver<ResultsFilterState, Any> = Saver(
    save = { state ->
        listOf(
            state.typeFilterOption.name,
            state.downloadedFilterOption.name,
            state.showFreeOnly.toString(),
        )
    },
    restore = { restored ->
        val values = restored as? List<*>
        val typeValue = values?.getOrNull(0) as? String
        val downloadedValue = values?.getOrNull(1) as? String
        val freeOnlyValue = values?.getOrNull(2) as? String
        ResultsFilterState(
            typeFilterOption = parseTypeFilterOption(typeValue),
            downloadedFilterOption = parseDownloadedFilterOption(downloadedValue),
            showFreeOnly = freeOnlyValue?.toBooleanStrictOrNull() == true,
        )
    },
)

/**
 * Matches by enum name. A null or unknown name, for example from an entry renamed since saving,
 * falls back to ALL.
 */
private fun parseTypeFilterOption(value: String?): TypeFilterOption {
    return TypeFilterOption.entries.firstOrNull { it.name == value } ?: TypeFilterOption.ALL
}

/**
 * Same name lookup as parseTypeFilterOption. A null or unmatched value gives ALL.
 */
private fun parseDownloadedFilterOption(value: String?): DownloadedFilterOption {
    return DownloadedFilterOption.entries.firstOrNull { it.name == value }
        ?: DownloadedFilterOption.ALL
}

/**
 * The checks run in order, so an empty query always gives NO_SEARCH even when results exist.
 * isEmpty rather than isBlank means a query of only spaces counts as a search.
 */
fun SearchState.resolveContentResultState(
    resultsFilterState: ResultsFilterState,
): SearchResultsState {
    return when {
        query.isEmpty() -> SearchResultsState.NO_SEARCH
        !this.hasFilteredResults(resultsFilterState) -> SearchResultsState.NO_RESULTS
        else -> SearchResultsState.RESULTS
    }
}

/**
 * Returns true at the first visible item, checking playlists, scenes, ambience and one-shots in
 * that order. An item is visible when its category is shown and it passes both the downloaded and
 * the free filter.
 */
private fun SearchState.hasFilteredResults(
    resultsFilterState: ResultsFilterState,
): Boolean {
    val downloadedFilterOption = resultsFilterState.downloadedFilterOption
    val showFreeOnly = resultsFilterState.showFreeOnly

    // Playlists skip the downloaded and free filters: any playlist result counts while playlists
    // are shown.
    if (resultsFilterState.showPlaylists && playlistResults.isNotEmpty()) return true

    // A scene counts only if it passes both filters, so with showFreeOnly set, scenes that fail
    // matchesFreeFilter are ignored here.
    if (resultsFilterState.showScenes) {
        val scenesVisible = sceneResults.any { scene ->
            matchesDownloadedFilter(scene.isDownloaded, downloadedFilterOption) &&
                matchesFreeFilter(scene.isPremium, showFreeOnly)
        }
        if (scenesVisible) {
            return true
        }
    }

    // Applies the same two-filter test to ambience effects, each item judged on its own
    // isDownloaded and isPremium.
    if (
        resultsFilterState.showAmbienceEffects &&
        ambienceResults.any { effect ->
            matchesDownloadedFilter(
                isDownloaded = effect.isDownloaded,
                downloadedFilterOption = downloadedFilterOption,
            ) && matchesFreeFilter(effect.isPremium, showFreeOnly)
        }
    ) {
        return true
    }

    // Last category. The result is false when one-shots are hidden or none of them pass both
    // filters.
    return resultsFilterState.showOneShotEffects &&
        oneShotResults.any { effect ->
            matchesDownloadedFilter(
                isDownloaded = effect.isDownloaded,
                downloadedFilterOption = downloadedFilterOption,
            ) && matchesFreeFilter(effect.isPremium, showFreeOnly)
        }
}

/**
 * Holds the query field and the filter row. Each filter callback copies the current filter state
 * with one field changed, so the other selections are kept.
 */
@Composable
private fun SearchQuerySection(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchImeAction: () -> Unit,
    onSearchFieldBoundsChange: (Rect) -> Unit,
    resultsFilterState: ResultsFilterState,
    onResultsFilterChange: (ResultsFilterState) -> Unit,
    isPlaylistsEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn is applied before fillMaxWidth, so the field fills the available width but stays
        // within 360 to 720 dp. With 1000 dp available it is 720 wide. The onGloballyPositioned
        // modifier reports the field's root bounds on every layout.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .height(SearchBarDefaults.InputFieldHeight)
                .widthIn(min = 360.dp, max = 720.dp)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    onSearchFieldBoundsChange(coordinates.boundsInRoot())
                },
            placeholder = {
                Text(text = stringResource(Res.string.search_label_placeholder))
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            },
            trailingIcon = if (query.isNotEmpty()) {
                {
                    // Clearing goes through onQueryChange(""), just like typing. In SearchScreen
                    // that becomes PerformSearch with an empty query, which shows the NO_SEARCH
                    // body.
                    IconButton(
                        onClick = { onQueryChange("") },
                        modifier = Modifier.testTag(SEARCH_QUERY_CLEAR_BUTTON_TEST_TAG),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = stringResource(Res.string.search_label_clear_query),
                        )
                    }
                }
            } else {
                // With no query, the trailing slot is left empty rather than showing a disabled
                // button.
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = { onSearchImeAction() },
            ),
            singleLine = true,
            shape = SearchBarDefaults.inputFieldShape,
            colors = searchFieldColorsForOutlinedTextField(),
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The free toggle flips the value it currently reads, and the two option callbacks replace
        // one field each. All three build from the resultsFilterState passed into this
        // composition.
        SearchFilters(
            resultsFilterState = resultsFilterState,
            onTypeFilterOptionSelect = { newTypeFilterOption ->
                onResultsFilterChange(
                    resultsFilterState.copy(typeFilterOption = newTypeFilterOption),
                )
            },
            onFreeFilterToggle = {
                onResultsFilterChange(
                    resultsFilterState.copy(showFreeOnly = !resultsFilterState.showFreeOnly),
                )
            },
            onDownloadFilterOptionSelect = { newDownloadedFilterOption ->
                onResultsFilterChange(
                    resultsFilterState.copy(
                        downloadedFilterOption = newDownloadedFilterOption,
                    ),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            isPlaylistsEnabled = isPlaylistsEnabled,
        )
    }
}

/**
 * Shows the graphic over a shaped background, then a headline and a body. The caller's weight
 * modifier makes it fill the height left under the query section.
 */
@Composable
private fun EmptyStateContent(
    graphic: DrawableResource,
    headline: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 300 dp box stacks the image on top of the shaped background behind it.
            Box(
                modifier = Modifier.height(300.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Clipping comes before background, so the colour fills only the Cookie7Sided
                // shape, at most 300 dp wide.
                Box(
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .fillMaxSize()
                        .clip(MaterialShapes.Cookie7Sided.toShape())
                        .semantics { this.role = Role.Image }
                        .background(MaterialTheme.colorScheme.secondaryContainer),
                )
                // Decorative image with no content description. ContentScale.Fit keeps its aspect
                // ratio inside the box.
                Image(
                    painter = painterResource(graphic),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
            Text(
                text = headline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // minLines = 2 keeps the body's height the same when a text fits on one line.
            Text(
                text = body,
                textAlign = TextAlign.Center,
                minLines = 2,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
