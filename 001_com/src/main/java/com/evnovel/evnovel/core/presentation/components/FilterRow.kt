/*
 * Renders a list of filters as a horizontally scrolling row of chips with a scrollbar. FilterRow
 * gives one LazyListState to both the scrollbar box and the LazyRow, and emits one FilterRowChip
 * per filter. Each chip takes its look only from the filter's state and type. A click just reports
 * the filter back through the callback, so the caller must supply an updated list for a new
 * selection to show.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.domain.filters.FilterType

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_free

/**
 * A horizontally scrollable row of [Filter] chips.
 */
@Composable
fun FilterRow(
    filters: List<Filter>,
    onFilterClicked: (Filter) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // The same state drives the scrollbar box and the LazyRow below, so the scrollbar follows the
    // row's real scroll position.
    HorizontalScrollbarBox(
        state = state,
        modifier = modifier.fillMaxWidth(),
    ) {
        LazyRow(
            state = state,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each filter gets a slot, including INVALID ones, which hide themselves inside
            // FilterRowChip.
            items(filters) { filter ->
                FilterRowChip(
                    item = filter,
                    onFilterClicked = onFilterClicked,
                )
            }
            // Each chip carries only a leading 4dp spacer, so this trailing 8dp gap pads the end
            // of the row after the last chip.
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * The chip reads selection but never stores it, so a click only calls onFilterClicked with this
 * same filter.
 */
@Composable
internal fun FilterRowChip(
    item: Filter,
    onFilterClicked: (Filter) -> Unit,
) {
    val isSelected = item.filterState == FilterState.SELECTED

    // INVALID filters animate out, and the leading spacer sits inside, so a hidden chip leaves no
    // gap.
    AnimatedVisibility(visible = item.filterState != FilterState.INVALID) {
        Row {
            Spacer(modifier = Modifier.width(4.dp))
            FilterChip(
                selected = isSelected,
                onClick = { onFilterClicked(item) },
                label = {
                    Text(
                        text = when (item.type) {
                            // FREE filters show a localized label instead of their name, while
                            // REGULAR filters show the name as given.
                            FilterType.FREE -> stringResource(Res.string.common_label_free)
                            FilterType.REGULAR -> item.name
                        },
                    )
                },
                leadingIcon = {
                    if (isSelected) {
                        // The check icon appears only when the filter is selected and is
                        // decorative, with no content description.
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                        )
                    }
                },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    labelColor = MaterialTheme.colorScheme.onSurface,
                    iconColor = MaterialTheme.colorScheme.onSurface,
                    selectedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                    selectedLabelColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    selectedLeadingIconColor = MaterialTheme.colorScheme.onSecondaryContainer,
                ),
                border = FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = isSelected,
                    borderColor = MaterialTheme.colorScheme.outline,
                ),
            )
        }
    }
}
