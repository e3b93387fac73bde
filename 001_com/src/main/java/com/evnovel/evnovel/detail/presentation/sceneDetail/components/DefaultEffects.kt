/*
 * Renders a scene's default sound effects as two collapsible sections, ambiences and one-shots,
 * each grouped by category. DefaultEffects groups each input list by category, sorts both the
 * categories and the effects inside them by sortOrder, and remembers the result for as long as the
 * same list is passed. It keeps one expanded flag per section and hands it, with a toggle
 * callback, to CollapsibleCategorizedList. That list counts items across all categories and hides
 * everything past the threshold behind AnimatedVisibility. Each item is drawn through
 * DefaultEffectRow.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.toShape
import androidx.compose.ui.draw.clip
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.presentation.components.CategoryHeader

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.detail_label_default_effects
import tortenix.composeapp.generated.resources.detail_label_default_effects_description
import tortenix.composeapp.generated.resources.detail_label_see_less
import tortenix.composeapp.generated.resources.detail_label_see_more

/**
 * Count of effects per section, across all of its categories together, that stay visible while
 * collapsed; a section with more than this shows the see more button.
 */
private const val SFX_SHOW_MORE_THRESHOLD = 5

@Composable
fun DefaultEffects(
    ambienceSoundEffects: List<AmbienceSoundEffect>,
    oneShotSoundEffects: List<OneShotSoundEffect>,
    modifier: Modifier = Modifier,
) {
    // Each section has its own flag, so expanding ambiences leaves one-shots collapsed; both reset
    // to collapsed when DefaultEffects leaves composition.
    var isAmbienceTrayExpanded by remember { mutableStateOf(false) }
    var isOneShotTrayExpanded by remember { mutableStateOf(false) }

    // Regrouping runs only when a different list is passed. groupBy keeps categories in the order
    // they are first seen, so the final sortedBy on the category's sortOrder sets section order:
    // effects in categories with sortOrder 2, 1, 2 end up as entries for 1 and then 2. Categories
    // are compared as map keys, so equal category objects merge into one group.
    val groupedAmbiences = remember(ambienceSoundEffects) {
        ambienceSoundEffects
            .groupBy { it.soundEffectCategory }
            .mapValues { (_, sounds) -> sounds.sortedBy { it.sortOrder } }
            .entries.sortedBy { it.key.sortOrder }
    }
    // Same grouping and ordering as the ambiences, applied to one-shots.
    val groupedOneShots = remember(oneShotSoundEffects) {
        oneShotSoundEffects
            .groupBy { it.soundEffectCategory }
            .mapValues { (_, sounds) -> sounds.sortedBy { it.sortOrder } }
            .entries.sortedBy { it.key.sortOrder }
    }

    Column(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.CenterVertically
            )
        ) {
            Text(
                text = stringResource(Res.string.detail_label_default_effects),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(Res.string.detail_label_default_effects_description),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // A section with no effects is left out entirely, so neither its header nor its button is
        // drawn.
        if (ambienceSoundEffects.isNotEmpty()) {
            CollapsibleCategorizedList(
                groupedItems = groupedAmbiences,
                sectionHeaderLabel = stringResource(Res.string.common_label_ambiences),
                showMoreThreshold = SFX_SHOW_MORE_THRESHOLD,
                isExpanded = isAmbienceTrayExpanded,
                onExpandClick = { isAmbienceTrayExpanded = !isAmbienceTrayExpanded },
                itemComposable = { ambienceSoundEffect ->
                    AmbienceCard(ambienceSoundEffect = ambienceSoundEffect)
                },
            )
        }

        if (oneShotSoundEffects.isNotEmpty()) {
            CollapsibleCategorizedList(
                groupedItems = groupedOneShots,
                sectionHeaderLabel = stringResource(Res.string.common_label_one_shots),
                showMoreThreshold = SFX_SHOW_MORE_THRESHOLD,
                isExpanded = isOneShotTrayExpanded,
                onExpandClick = { isOneShotTrayExpanded = !isOneShotTrayExpanded },
                itemComposable = { oneShotSoundEffect ->
                    OneShotEffectRow(oneShotSoundEffect = oneShotSoundEffect)
                }
            )
        }
    }
}

@Composable
fun <T> CollapsibleCategorizedList(
    groupedItems: List<Map.Entry<SoundEffectCategory, List<T>>>,
    sectionHeaderLabel: String,
    showMoreThreshold: Int,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
    itemComposable: @Composable (item: T) -> Unit,
    modifier: Modifier = Modifier
) {
    // Total across every category; only used to decide whether the toggle button is needed.
    val totalItems = groupedItems.sumOf { it.value.size }
    Column(
        modifier = modifier.padding(vertical = 16.dp)
    ) {
        Text(
            text = sectionHeaderLabel,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Headers and items past the threshold are only shown while expanded
        var runningIndex = 0

        groupedItems.forEach { (category, items) ->
            val categoryStartIndex = runningIndex
            // A header stays visible whenever its category's first item falls below the threshold,
            // even if later items in that category are hidden. With threshold 5 and categories of
            // 3 and 4 items, the second header starts at index 3 and stays shown, items 3 and 4
            // show, items 5 and 6 hide, and the header of any third category starting at 7 hides
            // too.
            val categoryVisible = categoryStartIndex < showMoreThreshold

            if (categoryVisible) {
                CategoryHeader(
                    displayNameMap = category.displayName,
                    textStyle = MaterialTheme.typography.labelLarge
                )
            } else {
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    CategoryHeader(
                        displayNameMap = category.displayName,
                        textStyle = MaterialTheme.typography.labelLarge
                    )
                }
            }

            items.forEach { item ->
                val itemVisible = runningIndex < showMoreThreshold
                if (itemVisible) {
                    itemComposable(item)
                } else {
                    AnimatedVisibility(
                        visible = isExpanded,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        itemComposable(item)
                    }
                }
                // Incremented after the check, so exactly showMoreThreshold items, indexes 0
                // through threshold minus 1, are always shown.
                runningIndex++
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Shown only when something is actually hidden; a section with exactly showMoreThreshold
        // items hides nothing and gets no button.
        if (totalItems > showMoreThreshold) {
            // The button only reports the click; the caller owns isExpanded, flips it and passes
            // the new value back in.
            OutlinedButton(
                onClick = { onExpandClick() },
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Text(
                    text = if (isExpanded) {
                        stringResource(Res.string.detail_label_see_less)
                    } else {
                        stringResource(Res.string.detail_label_see_more)
                    },
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

    }
}

@Composable
private fun AmbienceCard(ambienceSoundEffect: AmbienceSoundEffect) {
    // Adapts an ambience to the shared row using only its name map and icon URL.
    DefaultEffectRow(name = ambienceSoundEffect.name, iconUrl = ambienceSoundEffect.iconUrl)
}

@Composable
private fun OneShotEffectRow(oneShotSoundEffect: OneShotSoundEffect) {
    // Adapts a one-shot to the same row, so both sections look alike.
    DefaultEffectRow(name = oneShotSoundEffect.name, iconUrl = oneShotSoundEffect.iconUrl)
}

/** One default effect: its icon on a tinted backdrop and its localized name. */
@Composable
private fun DefaultEffectRow(name: Map<String, String>, iconUrl: String) {
    // Resolved once and reused as the icon's content description, so screen readers announce the
    // same name the row displays.
    val effectName = name.resolveLocalized()
    ListItem(
        headlineContent = { Text(effectName) },
        leadingContent = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(MaterialShapes.Cookie7Sided.toShape())
                    .background(MaterialTheme.colorScheme.secondaryContainer)
            ) {
                // The icon fills the whole clipped box and is tinted with onSurface over the
                // secondaryContainer backdrop.
                SafeLoadImage(
                    imageUrl = iconUrl,
                    contentDescription = effectName,
                    imageType = ImageType.SFX_ICON,
                    modifier = Modifier.fillMaxSize(),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        },
    )
}
