/*
 * Provides reusable composable lambdas for the search filter chips. Two of them turn a selected
 * filter option into its localized chip label, one shows the free-only label, and one renders
 * SearchFilters with a default state. Each is a top-level value, so it is created once and every
 * caller shares the same lambda instance.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_free
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_scenes
import tortenix.composeapp.generated.resources.search_button_downloaded
import tortenix.composeapp.generated.resources.search_button_not_downloaded
import tortenix.composeapp.generated.resources.search_chip_filter_status
import tortenix.composeapp.generated.resources.search_chip_filter_type
import com.evnovel.evnovel.search.presentation.model.DownloadedFilterOption
import com.evnovel.evnovel.search.presentation.model.ResultsFilterState
import com.evnovel.evnovel.search.presentation.model.TypeFilterOption

internal val freeLabelContent: @Composable () -> Unit = @Composable {
    Text(stringResource(Res.string.common_label_free))
}

/**
 * The AnimatedContentScope receiver lets this lambda serve as AnimatedContent content, receiving
 * the target TypeFilterOption as it animates. ALL shows the generic type-filter chip label rather
 * than a category name. Because the when is an expression over an enum, adding a new option will
 * not compile until it gets a branch here.
 */
internal val typeFilterLabelContent: @Composable AnimatedContentScope.(TypeFilterOption) -> Unit = @Composable { typeFilter ->
    Text(
        text = when (typeFilter) {
            TypeFilterOption.ALL -> stringResource(Res.string.search_chip_filter_type)
            TypeFilterOption.SCENES -> stringResource(Res.string.common_label_scenes)
            TypeFilterOption.AMBIENCE_EFFECTS -> stringResource(Res.string.common_label_ambiences)
            TypeFilterOption.ONE_SHOT_EFFECTS -> stringResource(Res.string.common_label_one_shots)
        }
    )
}

/**
 * Works like the type label. ALL shows the generic status-filter chip label, and the other two
 * options show the downloaded or not-downloaded label.
 */
internal val downloadedFilterLabelContent: @Composable AnimatedContentScope.(DownloadedFilterOption) -> Unit = @Composable { downloadedStatus ->
    Text(
        text = when (downloadedStatus) {
            DownloadedFilterOption.ALL -> stringResource(Res.string.search_chip_filter_status)
            DownloadedFilterOption.DOWNLOADED -> stringResource(Res.string.search_button_downloaded)
            DownloadedFilterOption.NOT_DOWNLOADED -> stringResource(Res.string.search_button_not_downloaded)
        }
    )
}

// Filters with the default state and no-op callbacks.
internal val searchFiltersSampleContent: @Composable () -> Unit = @Composable {
    // The callbacks ignore every event, so the chips stay in their default ResultsFilterState()
    // selection.
    SearchFilters(
        state = ResultsFilterState(),
        onTypeFilterOptionSelected = {},
        onOnlyFreeVersionFilterClick = {},
        onDownloadedFilterOptionSelected = {},
    )
}
