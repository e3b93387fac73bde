package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.discover.presentation.components.CollectionsCarousel
import com.evnovel.evnovel.discover.presentation.components.FeaturedSection
import com.evnovel.evnovel.discover.presentation.models.OneShotGroup
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_download_category

@Composable
private fun LazyItemScope.OneShotGroupItem(
    oneShotGroup: OneShotGroup,
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    activeDownloadIds: Set<String>,
) {
    val categoryName = oneShotGroup.category.displayName
    val downloadButtonLabel = stringResource(Res.string.discover_button_download_category)
    // The bulk download button is shown only when something is left to download and no filter is selected
    val hasUndownloaded = oneShotGroup.oneShots.any {
        // Items already downloading count as done, so the button hides once every remaining item
        // is in flight.
        !it.isDownloaded && it.id !in activeDownloadIds
    }
    // Any filter in the SELECTED state hides the button, whichever filter it is.
    val hasDownloadedFilterActive = state.oneShotFilters.any { filter ->
        filter.filterState == FilterState.SELECTED
    }
    val showDownloadButton = hasUndownloaded && !hasDownloadedFilterActive

    // Keyed on the group so the click sends the current ids rather than those of an earlier group.
    val onDownloadClick = remember(onDiscoverIntent, oneShotGroup) {
        {
            onDiscoverIntent(
                DiscoverIntent.Download.OnDownloadBulkOneShots(
                    categoryOneShotIds = oneShotGroup.oneShots.map { oneShot -> oneShot.id },
                    isRedownload = false,
                    downloadSource = DownloadSource.DISCOVER_COLLECTION,
                ),
            )
        }
    }

    CategoryHeader(
        title = categoryName,
        showCategoryDownloadButton = showDownloadButton,
        downloadButtonLabel = downloadButtonLabel,
        onDownloadCategoryClick = onDownloadClick,
    )
}

/**
 * Lazy list keys must be unique, so ids must not repeat within the list.
 */
private fun oneShotKey(oneShot: DiscoverOneShotSoundEffect): Any = oneShot.id

@Composable
private fun LazyItemScope.FeaturedItemsItem(
    state: DiscoverState,
    isTutorialActive: Boolean,
    onSceneClick: (FeaturedItem) -> Unit,
) {
    FeaturedSection(
        featuredItems = state.featuredItems,
        onItemClick = remember(isTutorialActive, onSceneClick) {
            { item ->
                if (item is FeaturedItem.Scene && !isTutorialActive) {
                    onSceneClick(item)
                }
            }
        },
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun LazyItemScope.CollectionsItem(
    state: DiscoverState,
    onCollectionClick: (DiscoverCollection) -> Unit,
    onAllCollectionsClick: () -> Unit,
) {
    CollectionsCarousel(
        collections = state.carouselCollections,
        onCollectionClick = onCollectionClick,
        onAllCollectionsClick = onAllCollectionsClick,
        modifier = Modifier.fillWidthOfParent(contentPadding = 16.dp),
    )
    Spacer(modifier = Modifier.height(16.dp))
}
