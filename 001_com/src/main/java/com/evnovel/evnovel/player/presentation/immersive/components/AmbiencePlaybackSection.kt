/*
 * Adds the ambience part of the immersive player to a lazy grid as full-width rows: a header with
 * the total ambience count and a manage button, then a variation dropdown when there is more than
 * one variation, then a title and level controls for each group. The section keeps no state of its
 * own except whether the dropdown is open. Every selection and level change goes back to the
 * caller through callbacks. `isPlaying` enables or disables the dropdown and every ambience
 * control. Spotlight tags mark the location category and the "Location" effect so the tutorial can
 * find them.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbienceVariation
import com.evnovel.evnovel.player.presentation.models.PlayerAmbienceGroup
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

import org.jetbrains.compose.resources.pluralStringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences_count

/**
 * Every item spans `maxLineSpan`, so the section stacks as single rows whatever column count the
 * grid uses; items are emitted in a fixed order of header, optional selector, then groups.
 */
fun LazyGridScope.ambiencePlaybackSection(
    isPlaying: Boolean,
    hasActiveEntitlement: Boolean,
    groupedAmbiences: List<PlayerAmbienceGroup>,
    currentAmbienceVariation: PlayerAmbienceVariation?,
    ambienceVariations: List<PlayerAmbienceVariation>,
    onManageClick: () -> Unit,
    onLockedItemClick: () -> Unit,
    onAmbienceVariationClick: (PlayerAmbienceVariation) -> Unit,
    onAmbienceLevelChange: (
        ambienceEffect: PlayerUIAmbienceEffect,
        level: AmbiencePlaybackLevel,
    ) -> Unit,
) {
    // Ambiences
    item(span = { GridItemSpan(maxLineSpan) }) {
        // Counts across all groups, so groups of 3 and 2 ambiences give 5, which is passed both as
        // the plural quantity and as the format argument.
        val totalAmbiences = groupedAmbiences.sumOf { it.ambiences.size }
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // `weight(1f)` lets the label take the remaining width, pushing the manage button to
            // the row's end.
            Text(
                text = pluralStringResource(
                    resource = Res.plurals.common_label_ambiences_count,
                    quantity = totalAmbiences,
                    totalAmbiences,
                ),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            TextButton(onClick = onManageClick) {
                Text(text = "")
            }
        }
    }
        // Variant selector
        if (ambienceVariations.size > 1) {
            // With zero or one variation there is nothing to choose, so the selector item is not
            // added at all.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The expansion flag is remembered within this grid item, so it survives
                // recomposition but is local to the selector.
                var isExpanded by remember {
                    mutableStateOf(false)
                }
                // Built without `remember`, so each recomposition shows the name of the current
                // variation; with no current variation the field is blank.
                val textFieldState = TextFieldState(currentAmbienceVariation?.displayName?.resolveLocalized() ?: "")
                ExposedDropdownMenuBox(
                    expanded = isExpanded,
                    onExpandedChange = { isExpanded = it },
                    modifier = Modifier.padding(vertical = 8.dp),
                ) {
                    // The field is read-only and acts only as the menu anchor; the anchor's
                    // `enabled = isPlaying` stops taps from opening the menu while playback is
                    // stopped.
                    OutlinedTextField(
                        state = textFieldState,
                        readOnly = true,
                        lineLimits = TextFieldLineLimits.SingleLine,
                        label = { Text(text = "") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(isExpanded) },
                        modifier = Modifier
                            .menuAnchor(type = ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled = isPlaying)
                            .fillMaxWidth(),
                        enabled = isPlaying,
                    )
                    // Dismissal, such as tapping outside, only closes the menu and reports no
                    // selection.
                    ExposedDropdownMenu(
                        expanded = isExpanded,
                        onDismissRequest = { isExpanded = false },
                    ) {
                        // Picking a variation reports it to the caller first and then closes the
                        // menu; the shown name changes only when the caller passes a new
                        // `currentAmbienceVariation`.
                        ambienceVariations.forEach { event ->
                            DropdownMenuItem(
                                text = { Text(text = event.displayName.resolveLocalized()) },
                                onClick = {
                                    onAmbienceVariationClick(event)
                                    isExpanded = false
                                },
                                enabled = isPlaying,
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                            )
                        }
                    }
                }
            }
        }
    // Groups keep the order of `groupedAmbiences`, each emitting its title item before its
    // ambience items.
    groupedAmbiences.forEach { ambienceGroup ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Every title gets 8dp top padding; only the category with id "ambience-location" also
            // gets the tutorial spotlight tag.
            Text(
                text = ambienceGroup.category.displayName.resolveLocalized(),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = when (ambienceGroup.category.id) {
                    "ambience-location" -> Modifier
                        .padding(top = 8.dp)
                        .spotlightTag("immersive_ambience_category")
                    else -> Modifier.padding(top = 8.dp)
                },
            )
        }
        // Each ambience becomes an 88dp full-width control; the effect with id "Location" is both
        // highlighted and tagged for the tutorial, and level changes are reported paired with
        // their effect.
        items(
            items = ambienceGroup.ambiences,
            span = { GridItemSpan(maxLineSpan) },
        ) { ambienceEffect ->
            AmbiencePlaybackControl(
                ambienceEffect = ambienceEffect,
                hasActiveEntitlement = hasActiveEntitlement,
                enabled = isPlaying,
                isHighlighted = ambienceEffect.id.value == "Location",
                onLevelChange = { onAmbienceLevelChange(ambienceEffect, it) },
                onLockedClick = onLockedItemClick,
                modifier = when (ambienceEffect.id.value) {
                    "Location" -> Modifier
                        .height(88.dp)
                        .fillMaxWidth()
                        .spotlightTag("immersive_ambience_effect")
                    else -> Modifier
                        .height(88.dp)
                        .fillMaxWidth()
                },
            )
        }
    }
}
