/*
 * Holds composable lambdas for the search filter chips and their previews. The two chip-label
 * lambdas take an animation scope they ignore and show localized text for the given option. The
 * three previews build SearchFilters with no-op callbacks, and the surface preview reuses the
 * playlists preview.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evnovel.evnovel.search.presentation.model.DownloadedFilterOption
import com.evnovel.evnovel.search.presentation.model.ResultsFilterState
import com.evnovel.evnovel.search.presentation.model.TypeFilterOption
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_free
import tortenix.composeapp.generated.resources.search_button_downloaded
import tortenix.composeapp.generated.resources.search_button_not_downloaded
import tortenix.composeapp.generated.resources.search_chip_filter_status
import tortenix.composeapp.generated.resources.search_chip_filter_type

object SearchFiltersComposableSingletons {

  /**
   * The text comes from option.label, given the type chip's string resource, and is resolved with
   * stringResource.
   */
  internal val filterTypeChipLabel: @Composable (AnimatedContentScope, TypeFilterOption) -> Unit = { _, option ->
    Text(text = stringResource(option.label(Res.string.search_chip_filter_type)))
  }

  /**
   * The when expression must be exhaustive, so a new option value needs its own branch here before
   * this compiles.
   */
  internal val downloadedChipLabel: @Composable (AnimatedContentScope, DownloadedFilterOption) -> Unit = { _, option ->
    Text(
      text = when (option) {
        // ALL shows the chip's status title, not an option name, so the chip reads as unfiltered.
        DownloadedFilterOption.ALL -> stringResource(Res.string.search_chip_filter_status)
        DownloadedFilterOption.DOWNLOADED -> stringResource(Res.string.search_button_downloaded)
        DownloadedFilterOption.NOT_DOWNLOADED -> stringResource(Res.string.search_button_not_downloaded)
      },
    )
  }

  internal val commonLabelFree: @Composable () -> Unit = {
    Text(stringResource(Res.string.common_label_free))
  }

  // Default filter state, filter panel left at its default open state.
  internal val searchFiltersPreview: @Composable () -> Unit = {
    SearchFilters(
      filterState = ResultsFilterState(),
      onTypeSelected = {},
      onReset = {},
      onDownloadedSelected = {},
    )
  }

  /**
   * Sets the PLAYLISTS type and forces the panel open to show a non-default selection.
   */
  internal val playlistsFiltersPreview: @Composable () -> Unit = {
    SearchFilters(
      filterState = ResultsFilterState(type = TypeFilterOption.PLAYLISTS),
      onTypeSelected = {},
      onReset = {},
      onDownloadedSelected = {},
      isFilterOpen = true,
    )
  }

  /**
   * Wraps the playlists preview in a Surface so it draws with the surface's background and content
   * colour.
   */
  internal val surfacePreview: @Composable () -> Unit = {
    Surface(content = playlistsFiltersPreview)
  }
}
