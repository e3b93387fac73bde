package com.evnovel.evnovel.discover.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.components.FilterRow
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import org.jetbrains.compose.resources.pluralStringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences_count
import tortenix.composeapp.generated.resources.common_label_one_shots_count
import tortenix.composeapp.generated.resources.common_label_scenes_count

@Composable
private fun LazyItemScope.discoverItem(
    state: DiscoverState,
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    items: Map<Int, String>,
    isBulkDownloadAvailable: Boolean,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The tab row marks the tab at position selectedTabIndex, while each Tab compares its map
        // key to that index, so the keys of items should equal their positions (0, 1, 2) for both
        // to agree.
        SecondaryTabRow(
            selectedTabIndex = state.selectedTabIndex,
            modifier = Modifier
                .fillWidthOfParent(16.dp)
                .spotlightTag("secondary_tab_row"),
            tabs = {
                items.forEach { (index, title) ->
                    Tab(
                        selected = index == state.selectedTabIndex,
                        onClick = {
                            onDiscoverIntent(DiscoverIntent.SelectDiscoverTab(isTutorialActive, index))
                        },
                        text = {
                            Text(text = title)
                        },
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        when (state.selectedTabIndex) {
            0 -> {
                // Remember the click handler keyed on the values it captures.
                val onSceneFilterClick: (Filter) -> Unit =
                    remember(isTutorialActive, onDiscoverIntent) {
                        { filter -> sceneFilterClick(filter, isTutorialActive, onDiscoverIntent) }
                    }
                FilterRow(
                    filters = state.sceneFilters,
                    onFilterChipClick = onSceneFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth()
                        .spotlightTag("filter_row"),
                )
            }

            // Only the scenes filter row carries a spotlight tag; the ambience and one-shot rows
            // do not.
            1 -> {
                // Keyed only on onDiscoverIntent because, unlike the scene handler, this one does
                // not capture isTutorialActive.
                val onAmbienceFilterClick: (Filter) -> Unit = remember(onDiscoverIntent) {
                    { filter -> ambienceFilterClick(filter, onDiscoverIntent) }
                }
                FilterRow(
                    filters = state.ambienceFilters,
                    onFilterChipClick = onAmbienceFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth(),
                )
            }

            2 -> {
                val onOneShotFilterClick: (Filter) -> Unit = remember(onDiscoverIntent) {
                    { filter -> oneShotFilterClick(filter, onDiscoverIntent) }
                }
                FilterRow(
                    filters = state.oneShotFilters,
                    onFilterChipClick = onOneShotFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth(),
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any index other than 0, 1 or 2 falls back to the scene count, while the filter block
            // above shows no filter row for such an index.
            val text = when (state.selectedTabIndex) {
                // The size is passed twice: the first picks the plural form, the second fills the
                // format argument. A size of 1 selects the "one" form and prints 1.
                0 -> pluralStringResource(
                    Res.plurals.common_label_scenes_count,
                    state.filteredSceneIds.size,
                    state.filteredSceneIds.size,
                )

                1 -> pluralStringResource(
                    Res.plurals.common_label_ambiences_count,
                    state.filteredAmbienceIds.size,
                    state.filteredAmbienceIds.size,
                )

                2 -> pluralStringResource(
                    Res.plurals.common_label_one_shots_count,
                    state.filteredOneShotIds.size,
                    state.filteredOneShotIds.size,
                )

                else -> pluralStringResource(
                    Res.plurals.common_label_scenes_count,
                    state.filteredSceneIds.size,
                    state.filteredSceneIds.size,
                )
            }
            // The weight takes all the width left over, which pushes the download control to the
            // end of the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
            )
            AnimatedVisibility(
                // Shown only when bulk download is available and there is something to download.
                visible = isBulkDownloadAvailable && state.filteredDownloadSizeBytes > 0,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Both the RowScope and the AnimatedVisibilityScope are passed on, so
                // bulkDownloadItem can use either scope.
                bulkDownloadItem(state, this@Row, this)
            }
        }
    }
}
