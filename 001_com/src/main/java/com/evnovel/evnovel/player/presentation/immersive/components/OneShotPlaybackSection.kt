/*
 * Adds a one-shot playback section to a lazy grid. It starts with a full-width header row that
 * shows the total number of one-shots across all groups, beside a manage button. Then, for each
 * group, it adds a full-width category title followed by one square cell per one-shot. Every cell
 * is enabled only while `isPlaying` is true, and each cell receives the entitlement flag and the
 * locked-item callback unchanged.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.player.presentation.models.PlayerOneShotGroup
import com.evnovel.evnovel.player.presentation.models.PlayerUIOneShotEffect
import org.jetbrains.compose.resources.pluralStringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_one_shots_count

fun LazyGridScope.oneShotPlaybackSection(
    isPlaying: Boolean,
    hasActiveEntitlement: Boolean,
    groupedOneShots: List<PlayerOneShotGroup>,
    onPlayOneShotClick: (PlayerUIOneShotEffect) -> Unit,
    onManageClick: () -> Unit,
    onLockedItemClick: () -> Unit
) {
    // `maxLineSpan` stretches the header across the whole row, whatever column count the grid
    // uses.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The count covers every group, so groups of 3 and 2 give 5. That number picks the
                // plural form and also fills the text.
                val totalCount = groupedOneShots.sumOf { it.oneShots.size }
                Text(
                    text = pluralStringResource(
                        Res.plurals.common_label_one_shots_count,
                        totalCount,
                        totalCount
                    ),
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = onManageClick) {

                }
            }
        }
    }

    // Each group adds its title item and then its one-shots, so the grid keeps list order. An
    // empty group still shows its title. Each cell's click lambda is remembered, keyed on the
    // callback and the one-shot, so it is rebuilt only when either one changes.
    groupedOneShots.forEach { group ->
        // Category Header
        item(span = { GridItemSpan(maxLineSpan) }) {
            // `resolveLocalized` turns the category's display name into the text shown as the
            // group title.
            Text(
                text = group.category.displayName.resolveLocalized(),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.padding(top = 8.dp)
            )
        }

        // One-shots in the group
        items(group.oneShots) { oneShot ->
            OneShotPlaybackControl(
                oneShotEffect = oneShot,
                hasActiveEntitlement = hasActiveEntitlement,
                onClick = remember(onPlayOneShotClick, oneShot) { { onPlayOneShotClick(oneShot) } },
                onLockedClick = onLockedItemClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                enabled = isPlaying
            )
        }
    }

}
