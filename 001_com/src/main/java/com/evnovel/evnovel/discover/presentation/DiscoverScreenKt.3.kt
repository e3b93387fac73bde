package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.discover.domain.models.DiscoverScene

object DiscoverScreenKt {

    // Featured items, collections carousel and header, then the groups of the selected tab.
    private fun discoverScreenLazyContent(
        state: DiscoverState,
        isTutorialActive: Boolean,
        onSceneClick: (DiscoverScene) -> Unit,
        onCollectionClick: (com.evnovel.evnovel.discover.domain.models.DiscoverCollection) -> Unit,
        onAllCollectionsClick: () -> Unit,
        onDiscoverIntent: (DiscoverIntent) -> Unit,
        items: Map<*, *>,
        isBulkDownloadAvailable: Boolean,
        activeDownloads: Set<String>,
        onNextTutorialStep: () -> Unit,
        onAddToPlaylist: (String) -> Unit,
        onSubscriptionClick: () -> Unit,
        onSoundEffectClick: (String) -> Unit,
        lazyColumn: LazyListScope,
    ) = with(lazyColumn) {
        // An empty featured list emits no item at all, so the list then starts with the carousel
        // or the header.
        if (state.featuredItems.isNotEmpty()) {
            item { featuredSection(state, isTutorialActive, onSceneClick, this) }
        }
        // The carousel is left out while the tutorial runs. The header's position in the list
        // therefore depends on both this flag and whether featured items exist.
        if (state.carouselCollections.isNotEmpty() && !isTutorialActive)
            item { carouselSection(state, onCollectionClick, onAllCollectionsClick, this) }
        item { headerSection(state, isTutorialActive, onDiscoverIntent, items, isBulkDownloadAvailable, this) }
        // Any index other than 0, 1 or 2 emits no groups, leaving only the sections above and the
        // trailing spacer.
        when (state.selectedTabIndex) {
            0 -> {
                // Every group gets its header item even when its scene list is empty.
                state.groupedScenes.forEach { group ->
                    item {
                        sceneGroupSection(group, state, onDiscoverIntent, activeDownloads, this)
                    }

                    val visibleScenes = group.scenes

                    // Row keys must be unique across the whole LazyColumn, not just within this
                    // group. LazyColumn throws on a duplicate key, so the same scene in two groups
                    // must not produce the same key.
                    items(
                        items = visibleScenes,
                        key = { scene -> sceneKey(scene) },
                        itemContent = { scene ->
                            sceneItemContent(scene, state, onNextTutorialStep, onSceneClick, onAddToPlaylist, activeDownloads, onSubscriptionClick, onDiscoverIntent, isTutorialActive, this)
                        }
                    )
                }
            }

            1 -> {
                state.groupedAmbiences.forEach { ambGroup ->
                    item {
                        ambienceGroupSection(ambGroup, this)
                    }

                    val visibleAmbiences = ambGroup.ambiences

                    // The same rule applies here: ambience keys must not clash with each other or
                    // with keys from other groups.
                    items(
                        items = visibleAmbiences,
                        key = { ambience -> ambienceKey(ambience) },
                        itemContent = { ambience ->
                            ambienceItemContent(
                                ambience = ambience,
                                state = state,
                                activeDownloads = activeDownloads,
                                onSubscriptionClick = onSubscriptionClick,
                                onDiscoverIntent = onDiscoverIntent,
                                onSoundEffectClick = onSoundEffectClick,
                            )
                        }
                    )
                }
            }

            2 -> {
                state.groupedOneShots.forEach { oneShotGroup ->
                    item {
                        oneShotGroupSection(oneShotGroup, state, onDiscoverIntent, activeDownloads, this)
                    }

                    val visibleOneShots = oneShotGroup.oneShots

                    items(
                        items = visibleOneShots,
                        key = { oneShot -> oneShotKey(oneShot) },
                        itemContent = { oneShot ->
                            oneShotItemContent(
                                oneShot,
                                state,
                                onSubscriptionClick,
                                onDiscoverIntent,
                                onSoundEffectClick,
                                activeDownloads,
                                this
                            )
                        }
                    )
                }
            }
        }
        // This adds 116dp of blank scroll room after the last row. Since it is a list item,
        // spacedBy adds 8dp before it, so the total is 124dp.
        item { Spacer(Modifier.height(116.dp)) }
    }

    @Composable
    private fun discoverScreenContent(
        isTutorialActive: Boolean,
        paddingValues: PaddingValues,
        listScrollState: LazyListState,
        state: DiscoverState,
        onSceneClick: (DiscoverScene) -> Unit,
        onCollectionClick: (com.evnovel.evnovel.discover.domain.models.DiscoverCollection) -> Unit,
        onAllCollectionsClick: () -> Unit,
        items: Map<*, *>,
        onDiscoverIntent: (DiscoverIntent) -> Unit,
        isBulkDownloadAvailable: Boolean,
        activeDownloads: Set<String>,
        onNextTutorialStep: () -> Unit,
        onAddToPlaylist: (String) -> Unit,
        onSubscriptionClick: () -> Unit,
        onSoundEffectClick: (String) -> Unit,
        scrollbarBox : BoxScope,
    ) {
        with(scrollbarBox) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = listScrollState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = !isTutorialActive,
            ) {
                discoverScreenLazyContent(
                    state = state,
                    isTutorialActive = isTutorialActive,
                    onSceneClick = onSceneClick,
                    onCollectionClick = onCollectionClick,
                    onAllCollectionsClick = onAllCollectionsClick,
                    onDiscoverIntent = onDiscoverIntent,
                    items = items,
                    isBulkDownloadAvailable = isBulkDownloadAvailable,
                    activeDownloads = activeDownloads,
                    onNextTutorialStep = onNextTutorialStep,
                    onAddToPlaylist = onAddToPlaylist,
                    onSubscriptionClick = onSubscriptionClick,
                    onSoundEffectClick = onSoundEffectClick,
                    lazyColumn = this
                )
            }
        }
    }

}
