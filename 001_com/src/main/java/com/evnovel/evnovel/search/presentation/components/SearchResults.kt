/*
 * Shows search results as one scrolling lazy list with up to four sections in a fixed order:
 * playlists, scenes, ambience and one-shots. A section appears only when its type toggle in
 * ResultsFilterState is on and it still has rows after filtering. Playlists skip the downloaded
 * and free filters that the other three sections apply. SearchResults works out the in-progress
 * download ids once and passes them to every row, so each row can show whether it is queued. Row
 * actions either become SearchIntent values sent through handleIntent or call the navigation and
 * subscription callbacks directly.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.components.SceneListItem
import com.evnovel.evnovel.core.presentation.components.SoundEffectListItem
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.search.presentation.SearchIntent
import com.evnovel.evnovel.search.presentation.SearchState
import com.evnovel.evnovel.search.presentation.model.ResultsFilterState
import com.evnovel.evnovel.search.presentation.model.matchesDownloadedFilter
import com.evnovel.evnovel.search.presentation.model.matchesFreeFilter
import com.evnovel.evnovel.search.presentation.model.TypeFilterOption
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * The caller owns listState, and the same instance goes to both the scrollbar box and the
 * LazyColumn, so the scrollbar follows the list's real scroll position. Sections are emitted in
 * call order, so changing the calls below changes the order on screen.
 */
@Composable
fun SearchResults(
  state: SearchState,
  resultsFilterState: ResultsFilterState,
  onNavigateToSceneDetail: (sceneId: String) -> Unit,
  onNavigateToSoundEffectDetail: (soundEffectId: String) -> Unit,
  onAddToPlaylist: ((sceneId: String) -> Unit)?,
  onSubscriptionClick: () -> Unit,
  handleIntent: (SearchIntent) -> Unit,
  listState: LazyListState,
  modifier: Modifier = Modifier,
  onPlaylistClick: (PlaylistTileModel) -> Unit = {}
) {
  // This runs on every recomposition, before the list is built, so all sections read the same
  // snapshot of the download queue. Because it is a Set, each row's contains check does not scan
  // the whole queue.
  val queuedItemIds = queuedDownloadIds(state)

  VerticalScrollbarBox(
    state = listState,
    modifier = modifier.fillWidthOfParent(16.dp),
  ) {
    // Arrangement.spacedBy(8.dp) puts 8dp between every pair of items, headers and spacer items
    // included, which the spacer gaps below depend on.
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = listState,
      contentPadding = PaddingValues(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // The 8dp spacer plus the 8dp arrangement gap after it places the first visible header 16dp
      // below the top of the list. The spacer is present even when every section is hidden.
      item {
        Spacer(modifier = Modifier.height(8.dp))
      }
      playlistResultsSection(
        state = state,
        resultsFilterState = resultsFilterState,
        onPlaylistClick = onPlaylistClick,
      )
      sceneResultsSection(
        state = state,
        resultsFilterState = resultsFilterState,
        queuedItemIds = queuedItemIds,
        onNavigateToSceneDetail = onNavigateToSceneDetail,
        onAddToPlaylist = onAddToPlaylist,
        onSubscriptionClick = onSubscriptionClick,
        handleIntent = handleIntent,
      )
      ambienceResultsSection(
        state = state,
        resultsFilterState = resultsFilterState,
        queuedItemIds = queuedItemIds,
        onNavigateToSoundEffectDetail = onNavigateToSoundEffectDetail,
        onSubscriptionClick = onSubscriptionClick,
        handleIntent = handleIntent,
      )
      oneShotResultsSection(
        state = state,
        resultsFilterState = resultsFilterState,
        queuedItemIds = queuedItemIds,
        onNavigateToSoundEffectDetail = onNavigateToSoundEffectDetail,
        onSubscriptionClick = onSubscriptionClick,
        handleIntent = handleIntent,
      )
      // The trailing spacer mirrors the leading one, so the last row ends 16dp above the bottom of
      // the list.
      item {
        Spacer(modifier = Modifier.height(8.dp))
      }
    }
  }
}

/**
 * Only the showPlaylists toggle and a non-empty list decide whether this section appears;
 * downloaded and free-only settings have no effect here. Keys carry a "playlist-" prefix, which
 * keeps them apart from the unprefixed ids used as keys in the other sections. LazyColumn requires
 * every key in one list to be unique.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.playlistResultsSection(
  state: SearchState,
  resultsFilterState: ResultsFilterState,
  onPlaylistClick: (PlaylistTileModel) -> Unit,
) {
  if (state.playlistResults.isNotEmpty() && resultsFilterState.showPlaylists) {
    item {
      Text(text = "Playlists", style = MaterialTheme.typography.titleMedium)
    }
    items(
      items = state.playlistResults,
      key = { playlist -> "playlist-${playlist.id}" }
    ) { playlist ->
      PlaylistSearchResultItem(
        playlist = playlist,
        onClick = { onPlaylistClick(playlist) },
      )
    }
    // Only this section adds its own trailing spacer. The gap before the next header is 8dp
    // spacing, the 8dp spacer, then 8dp spacing: 24dp in total, instead of the plain 8dp between
    // rows.
    item {
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}

/**
 * Filtering runs before the visibility check. If showScenes is on but every scene is removed, for
 * example all are premium and showFreeOnly is true, the section emits nothing, not even its
 * "Scenes" header.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.sceneResultsSection(
  state: SearchState,
  resultsFilterState: ResultsFilterState,
  queuedItemIds: Set<String>,
  onNavigateToSceneDetail: (sceneId: String) -> Unit,
  onAddToPlaylist: ((sceneId: String) -> Unit)?,
  onSubscriptionClick: () -> Unit,
  handleIntent: (SearchIntent) -> Unit,
) {
  // Both predicates must pass. A scene is kept only if it matches the downloaded option and also
  // passes the free-only check.
  val filteredItems = state.sceneResults.filter {
    matchesDownloadedFilter(it.isDownloaded, resultsFilterState.downloadedFilterOption) &&
      matchesFreeFilter(it.isPremium, resultsFilterState.showFreeOnly)
  }

  if (filteredItems.isNotEmpty() && resultsFilterState.showScenes) {
    item {
      Text(text = "Scenes", style = MaterialTheme.typography.titleMedium)
    }
    items(
      items = filteredItems,
      key = { it.id }
    ) { scene ->
      val isPreviewPlaying = state.previewSceneId == scene.id && state.previewPlaybackState == PlaybackState.PLAYING
      SceneListItem(
        scene = scene,
        hasActiveEntitlement = state.hasActiveEntitlement,
        onOpenWorldsClick = { onSubscriptionClick() },
        onDownloadClick = { handleIntent(SearchIntent.DownloadScene(scene.id)) },
        onRemoveSceneClick = { handleIntent(SearchIntent.RemoveScene(scene.id)) },
        onSelectSceneClick = { handleIntent(SearchIntent.SelectScene(scene.id)) },
        onGoToDetailsClick = { onNavigateToSceneDetail(scene.id) },
        onPlayPreviewClick = { handleIntent(SearchIntent.PlayScenePreview(scene.id)) },
        onStopPreviewClick = { handleIntent(SearchIntent.StopScenePreview) },
        isPreviewPlaying = isPreviewPlaying,
        isDownloadQueued = queuedItemIds.contains(scene.id),
        isTutorialActive = state.isTutorialActive,
        onAddToPlaylistClick = onAddToPlaylist?.let { { it(scene.id) } },
      )
    }
  }
}

/**
 * Builds the ambience section the same way as the scene section, filtering first and then checking
 * showAmbienceEffects. Its actions send the ambience-specific SearchIntent variants.
 * isSceneSelected is passed as given, so every row sees the same scene-selection flag.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.ambienceResultsSection(
  state: SearchState,
  resultsFilterState: ResultsFilterState,
  queuedItemIds: Set<String>,
  onNavigateToSoundEffectDetail: (soundEffectId: String) -> Unit,
  onSubscriptionClick: () -> Unit,
  handleIntent: (SearchIntent) -> Unit,
) {
  val filteredItems = state.ambienceResults.filter {
    matchesDownloadedFilter(it.isDownloaded, resultsFilterState.downloadedFilterOption) &&
      matchesFreeFilter(it.isPremium, resultsFilterState.showFreeOnly)
  }

  if (filteredItems.isNotEmpty() && resultsFilterState.showAmbienceEffects) {
    item {
      Text(text = "Ambience", style = MaterialTheme.typography.titleMedium)
    }
    items(
      items = filteredItems,
      key = { it.id }
    ) { soundEffect ->
      SoundEffectListItem(
        soundEffect = soundEffect,
        hasActiveEntitlement = state.hasActiveEntitlement,
        isSceneSelected = state.isSceneSelected,
        onOpenWorldsClick = { onSubscriptionClick() },
        onDownloadClick = { handleIntent(SearchIntent.DownloadAmbienceEffect(soundEffect.id)) },
        onRemoveSoundEffectClick = { handleIntent(SearchIntent.RemoveAmbienceEffect(soundEffect.id)) },
        onAddToCurrentSceneClick = { handleIntent(SearchIntent.AddAmbienceToCurrentScene(soundEffect.id)) },
        onAddToAllScenesClick = { handleIntent(SearchIntent.AddAmbienceToAllScenes(soundEffect.id)) },
        onGoToDetailsClick = { onNavigateToSoundEffectDetail(soundEffect.id) },
        isDownloadQueued = queuedItemIds.contains(soundEffect.id),
        isAddedToCurrentScene = state.sfxIdsInCurrentScene.contains(soundEffect.id),
        isAddedToAllScenes = state.sfxIdsInAllScenes.contains(soundEffect.id)
      )
    }
  }
}

/**
 * Matches the ambience section except for the showOneShotEffects toggle, the "One-shots" header
 * and the one-shot SearchIntent variants. Scene-membership flags are read from the same two shared
 * id sets.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.oneShotResultsSection(
  state: SearchState,
  resultsFilterState: ResultsFilterState,
  queuedItemIds: Set<String>,
  onNavigateToSoundEffectDetail: (soundEffectId: String) -> Unit,
  onSubscriptionClick: () -> Unit,
  handleIntent: (SearchIntent) -> Unit,
) {
  val filteredItems = state.oneShotResults.filter {
    matchesDownloadedFilter(it.isDownloaded, resultsFilterState.downloadedFilterOption) &&
      matchesFreeFilter(it.isPremium, resultsFilterState.showFreeOnly)
  }

  if (filteredItems.isNotEmpty() && resultsFilterState.showOneShotEffects) {
    item {
      Text(text = "One-shots", style = MaterialTheme.typography.titleMedium)
    }
    items(
      items = filteredItems,
      key = { it.id }
    ) { soundEffect ->
      SoundEffectListItem(
        soundEffect = soundEffect,
        hasActiveEntitlement = state.hasActiveEntitlement,
        isSceneSelected = state.isSceneSelected,
        onOpenWorldsClick = { onSubscriptionClick() },
        onDownloadClick = { handleIntent(SearchIntent.DownloadOneShotEffect(soundEffect.id)) },
        onRemoveSoundEffectClick = { handleIntent(SearchIntent.RemoveOneShotEffect(soundEffect.id)) },
        onAddToCurrentSceneClick = { handleIntent(SearchIntent.AddOneShotToCurrentScene(soundEffect.id)) },
        onAddToAllScenesClick = { handleIntent(SearchIntent.AddOneShotToAllScenes(soundEffect.id)) },
        onGoToDetailsClick = { onNavigateToSoundEffectDetail(soundEffect.id) },
        isDownloadQueued = queuedItemIds.contains(soundEffect.id),
        isAddedToCurrentScene = state.sfxIdsInCurrentScene.contains(soundEffect.id),
        isAddedToAllScenes = state.sfxIdsInAllScenes.contains(soundEffect.id)
      )
    }
  }
}

// Ids of queued downloads that are still in progress.
private fun queuedDownloadIds(state: SearchState): Set<String> =
  state.queuedDownloadItems
    .filter { it.completionStatus.isActive() }
    .mapTo(HashSet(state.queuedDownloadItems.size)) { it.id }

/**
 * Previews the fixed fixture with every type shown, so all sections that have data are rendered.
 */
@PreviewLightDark
@Composable
private fun SearchResultsPreviewWithPlaylists() {
  PreviewSearchResults(
    typeFilterOption = TypeFilterOption.ALL,
  )
}

/**
 * Previews the same fixture with TypeFilterOption.PLAYLISTS. Whatever that option sets on
 * ResultsFilterState decides which sections remain visible.
 */
@PreviewLightDark
@Composable
private fun SearchResultsPreviewTypePlaylists() {
  PreviewSearchResults(
    typeFilterOption = TypeFilterOption.PLAYLISTS,
  )
}

/**
 * Wraps SearchResults in the app theme on a background-colored box. All callbacks are no-ops, but
 * onAddToPlaylist is a non-null lambda, so scene rows get the add-to-playlist callback. Only the
 * type option differs between the two previews.
 */
@Composable
private fun PreviewSearchResults(typeFilterOption: TypeFilterOption) {
  EvnoVelTheme {
    Box(
      modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .padding(horizontal = 16.dp),
      contentAlignment = Alignment.TopStart
    ) {
      SearchResults(
        state = PreviewSearchResultsData.state,
        resultsFilterState = ResultsFilterState(typeFilterOption),
        onNavigateToSceneDetail = {},
        onNavigateToSoundEffectDetail = {},
        onAddToPlaylist = {},
        onSubscriptionClick = {},
        handleIntent = {},
        listState = rememberLazyListState(),
      )
    }
  }
}

/**
 * Builds a minimal scene model from the four given values. Being internal, it can be used by other
 * files in the same module, not just by previews here.
 */
internal fun previewScene(id: String, name: String, isPremium: Boolean, isDownloaded: Boolean): SceneListItemModel {
  return SceneListItemModel(
    id = id,
    name = name,
    imageUrl = "",
    isPremium = isPremium,
    isDownloaded = isDownloaded,
  )
}
