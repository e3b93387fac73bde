package com.evnovel.evnovel.discover.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup
import com.evnovel.evnovel.discover.presentation.models.SceneGroup
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_download_collection

private fun featuredItemClick(
    isTutorialActive: Boolean,
    onSceneClick: (String) -> Unit,
    featuredItem: FeaturedItem
) {
    // Featured item taps do nothing while the tutorial is active.
    if (!isTutorialActive) {
        onSceneClick(featuredItem.id)
    }
}

@Composable
private fun TabLabel(key: String) {
    Text(
        text = key,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

private fun selectSceneFilter(
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    // Scene filter taps are dropped while the tutorial runs; ambience and one-shot filter taps
    // below are forwarded either way.
    if (isTutorialActive) return
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectSceneFilter(filter))
}

private fun selectAmbienceFilter(
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectAmbienceFilter(filter))
}

private fun selectOneShotFilter(
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectOneShotFilter(filter))
}

@Composable
private fun RowScope.DownloadSizeText(
    state: DiscoverState,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // The weight takes the row's leftover width, and End alignment pins the size to the row's
    // trailing edge.
    Text(
        text = formatFileSize(state.filteredDownloadSizeBytes),
        modifier = Modifier.Companion.weight(1f),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Companion.End,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
private fun FilterTabs(
    items: Map<String, () -> Unit>,
    state: DiscoverState,
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit
) {
    // The index is the key's position in the map's iteration order, so that order must match what
    // state.selectedTabIndex counts.
    items.keys.forEachIndexed { index, key ->
        val selected = state.selectedTabIndex == index
        // Keyed on the tutorial flag so the click lambda is rebuilt when the tutorial ends; a
        // cached lambda would otherwise keep blocking tab selection.
        val onClick = remember(isTutorialActive, onDiscoverIntent, index) {
            {
                if (!isTutorialActive) {
                    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectTab(index))
                }
            }
        }
        Tab(
            selected = selected,
            onClick = onClick,
            text = { TabLabel(key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
private fun LazyItemScope.SceneGroupHeader(
    sceneGroup: SceneGroup,
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    activeDownloadIds: Set<String>
) {
    val displayName = sceneGroup.collection.displayName
    val downloadLabel = stringResource(Res.string.discover_button_download_collection)
    // A scene counts only if it is neither downloaded nor already downloading, so the button hides
    // once every scene is done or in progress.
    val hasDownloadable = sceneGroup.scenes.any { !it.isDownloaded && it.id !in activeDownloadIds }
    // Bulk download is only offered while no scene filter is selected
    val showDownload = hasDownloadable && state.sceneFilters.none { it.filterState == FilterState.SELECTED }
    // Keyed on sceneGroup so the id list sent with the request follows the group's current scenes.
    val onClick = remember(onDiscoverIntent, sceneGroup) {
        {
            onDiscoverIntent(
                DiscoverIntent.Download.OnDownloadBulkScenes(
                    sceneIds = sceneGroup.scenes.map { it.id },
                    isSharedLink = false,
                    downloadSource = DownloadSource.DISCOVER_COLLECTION,
                    filterContext = sceneGroup.collection
                )
            )
        }
    }
    CategoryHeader(
        title = displayName,
        showDownload = showDownload,
        downloadLabel = downloadLabel,
        onDownloadClick = onClick
    )
}

// Lazy list item key for a scene
private fun sceneKey(scene: DiscoverScene): Any = scene.id

@Composable
private fun LazyItemScope.AmbienceGroupHeader(ambienceGroup: AmbienceGroup) {
    CategoryHeader(title = ambienceGroup.category.displayName)
}

// Lazy list item key for an ambience sound effect
private fun ambienceKey(effect: DiscoverAmbienceSoundEffect): Any = effect.id
