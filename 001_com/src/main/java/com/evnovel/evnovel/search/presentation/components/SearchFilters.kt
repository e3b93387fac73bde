/*
 * Draws a horizontally scrolling row of filter chips for search results. The chips take their
 * state from a ResultsFilterState and report user choices through callbacks instead of changing
 * any state themselves. SearchFilters gives one LazyListState to both HorizontalScrollbarBox and
 * the LazyRow, so the scrollbar follows the row. filterChipItems always adds the type chip, and
 * adds the free and status chips only when the state asks for them. The type and status chips each
 * keep a local expanded flag that opens a dropdown; picking an entry calls the callback and closes
 * the menu, and a chip's label changes only once the caller passes in new state.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.HorizontalScrollbarBox
import com.evnovel.evnovel.search.presentation.model.DownloadedFilterOption
import com.evnovel.evnovel.search.presentation.model.ResultsFilterState
import com.evnovel.evnovel.search.presentation.model.TypeFilterOption
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_free
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_scenes
import tortenix.composeapp.generated.resources.playlists_label_title
import tortenix.composeapp.generated.resources.search_button_downloaded
import tortenix.composeapp.generated.resources.search_button_not_downloaded
import tortenix.composeapp.generated.resources.search_chip_filter_option_all
import tortenix.composeapp.generated.resources.search_label_status_filter_options
import tortenix.composeapp.generated.resources.search_label_type_filter_options

@Composable
fun SearchFilters(
    resultsFilterState: ResultsFilterState,
    onTypeFilterOptionSelect: (TypeFilterOption) -> Unit,
    onFreeFilterToggle: () -> Unit,
    onDownloadFilterOptionSelect: (DownloadedFilterOption) -> Unit,
    modifier: Modifier = Modifier,
    isPlaylistsEnabled: Boolean = false,
) {
    // The same state object is passed to both the scrollbar box and the row, so the scrollbar can
    // follow the row's scroll position; remember keeps that position across recompositions.
    val lazyListState = rememberLazyListState()
    HorizontalScrollbarBox(
        state = lazyListState,
        modifier = modifier.fillMaxWidth(),
    ) {
        // spacedBy with Alignment.Start puts a 4 dp gap between chips and keeps them packed to the
        // left when they don't fill the width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            state = lazyListState,
        ) {
            filterChipItems(
                resultsFilterState = resultsFilterState,
                isPlaylistsEnabled = isPlaylistsEnabled,
                onTypeFilterOptionSelect = onTypeFilterOptionSelect,
                onFreeFilterToggle = onFreeFilterToggle,
                onDownloadFilterOptionSelect = onDownloadFilterOptionSelect,
            )
        }
    }
}

/**
 * As a LazyListScope extension it adds each chip as its own lazy item, in this order: type, free,
 * status.
 */
private fun LazyListScope.filterChipItems(
    resultsFilterState: ResultsFilterState,
    isPlaylistsEnabled: Boolean,
    onTypeFilterOptionSelect: (TypeFilterOption) -> Unit,
    onFreeFilterToggle: () -> Unit,
    onDownloadFilterOptionSelect: (DownloadedFilterOption) -> Unit,
) {
    item {
        TypeFilterChip(
            typeFilterOption = resultsFilterState.typeFilterOption,
            isPlaylistsEnabled = isPlaylistsEnabled,
            onTypeFilterOptionSelect = onTypeFilterOptionSelect,
        )
    }

    // This early return drops both the free chip and the status chip together, so when the flag is
    // false the row holds only the type chip.
    if (!resultsFilterState.showFreeAndStatusFilters) return

    item {
        // This chip is a plain toggle: selected reflects showFreeOnly, and a click only calls
        // onFreeFilterToggle, so the highlight flips only after the caller updates
        // resultsFilterState.
        FilterChip(
            selected = resultsFilterState.showFreeOnly,
            onClick = onFreeFilterToggle,
            label = { Text(stringResource(Res.string.common_label_free)) },
            leadingIcon = {
                if (resultsFilterState.showFreeOnly) {
                    // The check mark appears only while the chip is selected; it gets no content
                    // description because the label already carries the text.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                    )
                }
            },
        )
    }

    item {
        StatusFilterChip(
            downloadedFilterOption = resultsFilterState.downloadedFilterOption,
            onDownloadFilterOptionSelect = onDownloadFilterOptionSelect,
        )
    }
}


/**
 * Shows the current type option and opens a menu of type options; the chip itself never changes
 * the option, it only reports the user's choice through onTypeFilterOptionSelect.
 */
@Composable
@Suppress("AssignedValueIsNeverRead")
private fun TypeFilterChip(
    typeFilterOption: TypeFilterOption,
    isPlaylistsEnabled: Boolean,
    onTypeFilterOptionSelect: (TypeFilterOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open state is local UI state, not part of ResultsFilterState, so it resets to closed
    // whenever this chip leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The chip is highlighted whenever a type other than ALL is active, and clicking it
        // toggles the menu rather than changing the selection.
        FilterChip(
            selected = typeFilterOption != TypeFilterOption.ALL,
            onClick = { expanded = !expanded },
            label = {
                AnimatedContent(
                    targetState = typeFilterOption,
                    transitionSpec = {
                        (fadeIn()).togetherWith(fadeOut()).using(SizeTransform(clip = false))
                    }
                ) { targetTypeFilterOption ->
                    Text(
                        text = stringResource(
                            targetTypeFilterOption.label(Res.string.search_chip_filter_option_all)
                        )
                    )
                }
            },
            leadingIcon = {
                if (typeFilterOption != TypeFilterOption.ALL) {
                    // The check mark uses the same condition as selected, so the icon and the
                    // highlight always agree.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                    )
                }
            },
            trailingIcon = {
                Icon(
                    imageVector = if (expanded) {
                        // The arrow points up while the menu is open and down while it is closed,
                        // following expanded.
                        Icons.Default.ArrowDropUp
                    } else {
                        Icons.Default.ArrowDropDown
                    },
                    contentDescription = stringResource(Res.string.search_label_type_filter_options),
                )
            },
        )
        // Dismissing the menu, for example by tapping outside it, closes it without calling
        // onTypeFilterOptionSelect, so the current option stays.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The PLAYLISTS entry is removed unless isPlaylistsEnabled is true. Because label
            // covers exactly five options, the menu shows four entries with playlists disabled and
            // five with them enabled.
            TypeFilterOption.entries
                .filter { option ->
                    when (option) {
                        TypeFilterOption.PLAYLISTS -> isPlaylistsEnabled
                        else -> true
                    }
                }
                .forEach { option ->
                    val text = stringResource(option.label(Res.string.search_chip_filter_option_all))
                    // Choosing an entry reports it and then closes the menu; choosing the option
                    // that is already active still calls the callback.
                    DropdownMenuItem(
                        text = { Text(text = text) },
                        onClick = {
                            onTypeFilterOptionSelect(option)
                            expanded = false
                        },
                    )
                }
        }
    }
}

/**
 * Maps each type option to its string resource. The caller passes in the text for ALL. The when
 * has no else branch, so a new TypeFilterOption entry will not compile until it gets a label here.
 */
private fun TypeFilterOption.label(allLabel: StringResource): StringResource {
    return when (this) {
        TypeFilterOption.ALL -> allLabel
        TypeFilterOption.PLAYLISTS -> Res.string.playlists_label_title
        TypeFilterOption.SCENES -> Res.string.common_label_scenes
        TypeFilterOption.AMBIENCE_EFFECTS -> Res.string.common_label_ambiences
        TypeFilterOption.ONE_SHOT_EFFECTS -> Res.string.common_label_one_shots
    }
}


/**
 * Works like TypeFilterChip but for download status, and every status option is always offered.
 */
@Composable
@Suppress("AssignedValueIsNeverRead")
private fun StatusFilterChip(
    downloadedFilterOption: DownloadedFilterOption,
    onDownloadFilterOptionSelect: (DownloadedFilterOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The chip is highlighted whenever the status is anything other than ALL.
        FilterChip(
            selected = downloadedFilterOption != DownloadedFilterOption.ALL,
            onClick = { expanded = !expanded },
            label = {
                AnimatedContent(
                    targetState = downloadedFilterOption,
                    transitionSpec = {
                        (fadeIn()).togetherWith(fadeOut()).using(SizeTransform(clip = false))
                    }
                ) { targetDownloadedFilterOption ->
                    Text(
                        text = stringResource(
                            when (targetDownloadedFilterOption) {
                                // This label mapping is written again in the menu below; the two
                                // must stay in step or the chip and its menu entries will show
                                // different text.
                                DownloadedFilterOption.ALL -> Res.string.search_chip_filter_option_all
                                DownloadedFilterOption.DOWNLOADED -> Res.string.search_button_downloaded
                                DownloadedFilterOption.NOT_DOWNLOADED -> Res.string.search_button_not_downloaded
                            }
                        )
                    )
                }
            },
            leadingIcon = {
                if (downloadedFilterOption != DownloadedFilterOption.ALL) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                    )
                }
            },
            trailingIcon = {
                Icon(
                    imageVector = if (expanded) {
                        Icons.Default.ArrowDropUp
                    } else {
                        Icons.Default.ArrowDropDown
                    },
                    contentDescription = stringResource(Res.string.search_label_status_filter_options),
                )
            },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The menu lists all three status entries, with no filtering.
            DownloadedFilterOption.entries.forEach { option ->
                val text = when (option) {
                    DownloadedFilterOption.ALL -> stringResource(Res.string.search_chip_filter_option_all)
                    DownloadedFilterOption.DOWNLOADED -> stringResource(Res.string.search_button_downloaded)
                    DownloadedFilterOption.NOT_DOWNLOADED -> stringResource(Res.string.search_button_not_downloaded)
                }
                // Choosing an entry reports it and then closes the menu, just as in the type chip.
                DropdownMenuItem(
                    text = { Text(text) },
                    onClick = {
                        onDownloadFilterOptionSelect(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Renders the initial filter state with playlists enabled, in both light and dark themes, so the
 * type menu includes the playlists entry.
 */
@PreviewLightDark
@Composable
private fun SearchFiltersPreviewPlaylists() {
    EvnoVelTheme {
        SearchFilters(
            resultsFilterState = ResultsFilterState.Initial,
            onTypeFilterOptionSelect = {},
            onFreeFilterToggle = {},
            onDownloadFilterOptionSelect = {},
            isPlaylistsEnabled = true,
        )
    }
}

/**
 * Renders the initial filter state with playlists disabled, in a single default preview, so the
 * type menu shows four entries.
 */
@Preview
@Composable
private fun SearchFiltersPreview() {
    EvnoVelTheme {
        SearchFilters(
            resultsFilterState = ResultsFilterState.Initial,
            onTypeFilterOptionSelect = {},
            onFreeFilterToggle = {},
            onDownloadFilterOptionSelect = {},
            isPlaylistsEnabled = false,
        )
    }
}
