/*
 * Renders the scene editor's sound-effect tab as two sections: effects already configured for the
 * scene, and installed effects that are not yet configured. EditSceneEffectTab works out the
 * remaining effects and each section's bulk action, then passes each non-empty list to
 * CategorizedEffectList. That function groups and orders the rows and draws each one with
 * EffectListItem. Row taps and header actions only report back through onToggleEffect and
 * onToggleAllEffects, and checked state comes solely from configuredEffectIds, so the caller must
 * update that set before a toggle shows. Premium effects without an active entitlement get a lock
 * badge, and in the available section their taps go to onLockedItemClick instead.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.components.SectionHeaderWithBulkAction
import com.evnovel.evnovel.detail.presentation.sceneDetail.BulkAction
import com.evnovel.evnovel.detail.presentation.sceneDetail.EffectSection
import com.evnovel.evnovel.detail.presentation.sceneDetail.availableSectionAction
import com.evnovel.evnovel.detail.presentation.sceneDetail.configuredSectionAction
import com.evnovel.evnovel.detail.presentation.sceneDetail.section
import com.evnovel.evnovel.detail.presentation.sceneDetail.selects
import com.evnovel.evnovel.library.domain.models.EditableSoundEffect
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_action_add_all
import tortenix.composeapp.generated.resources.common_action_remove_all
import tortenix.composeapp.generated.resources.common_action_restore_all
import tortenix.composeapp.generated.resources.common_action_unselect_all
import tortenix.composeapp.generated.resources.common_label_available_on_your_device
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.edit_label_added_to_scene
import tortenix.composeapp.generated.resources.open_worlds_icon

/** Tab for managing sound effects in the Edit Scene mode. */
@Composable
fun <T : EditableSoundEffect> EditSceneEffectTab(
    configuredEffects: List<T>,
    installedEffects: List<T>,
    configuredEffectIds: Set<String>,
    onToggleEffect: (String) -> Unit,
    onToggleAllEffects: (EffectSection, Boolean) -> Unit,
    onLockedItemClick: () -> Unit,
    hasActiveEntitlement: Boolean,
    emptyConfiguredText: String,
    emptyInstalledText: String,
    allAddedText: String,
    modifier: Modifier = Modifier,
    highlightedEffectId: String? = null,
) {
    // subtract keeps the iteration order of installedEffects, drops duplicates and matches by T's
    // equals. For example, installed [A, B, C] minus configured [B] gives {A, C}. The remember
    // keys make this recompute only when either list changes.
    val remainingEffects = remember(installedEffects, configuredEffects) {
        installedEffects.subtract(configuredEffects.toSet())
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp),
    ) {
        BulkSectionHeader(
            title = stringResource(Res.string.edit_label_added_to_scene),
            action = remember(configuredEffects, configuredEffectIds, hasActiveEntitlement) {
                // A null result leaves the header without an action label, and BulkSectionHeader
                // then turns the tap into a no-op.
                configuredEffects.configuredSectionAction(hasActiveEntitlement, configuredEffectIds)
            },
            onToggleAllEffects = onToggleAllEffects,
            modifier = Modifier.padding(top = 24.dp)
        )

        if (configuredEffects.isEmpty()) {
            EmptyStatePlaceholder(emptyConfiguredText, Modifier.fillMaxWidth())
        } else {
            // Configured rows keep the default allowCheckIfLocked = true, so a premium effect
            // already in the scene can still be toggled off without an entitlement.
            CategorizedEffectList(
                effects = configuredEffects,
                configuredEffectIds = configuredEffectIds,
                onToggleEffect = onToggleEffect,
                hasActiveEntitlement = hasActiveEntitlement,
                onLockedItemClick = onLockedItemClick,
                highlightedEffectId = highlightedEffectId
            )
        }

        BulkSectionHeader(
            title = stringResource(Res.string.common_label_available_on_your_device),
            action = remember(remainingEffects, configuredEffectIds, hasActiveEntitlement) {
                // toList() turns the remaining set into the List the extension takes. It is keyed
                // on remainingEffects, which only changes when one of the two input lists changes.
                remainingEffects.toList().availableSectionAction(hasActiveEntitlement, configuredEffectIds)
            },
            onToggleAllEffects = onToggleAllEffects,
            modifier = Modifier.padding(top = 8.dp)
        )
        // The order of the branches matters. With no installed effects, remainingEffects is also
        // empty, so installedEffects must be checked first for its text to win over allAddedText.
        // allAddedText therefore means every installed effect is already configured.
        when {
            installedEffects.isEmpty() ->
                EmptyStatePlaceholder(emptyInstalledText, Modifier.fillMaxWidth())

            remainingEffects.isEmpty() ->
                EmptyStatePlaceholder(allAddedText, Modifier.fillMaxWidth())

            else -> {
                // allowCheckIfLocked = false means an unchecked premium effect, with no
                // entitlement, calls onLockedItemClick instead of being added.
                CategorizedEffectList(
                    effects = remainingEffects,
                    configuredEffectIds = configuredEffectIds,
                    onToggleEffect = onToggleEffect,
                    hasActiveEntitlement = hasActiveEntitlement,
                    onLockedItemClick = onLockedItemClick,
                    allowCheckIfLocked = false,
                    highlightedEffectId = highlightedEffectId
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Emits, for each category present, a header followed by that category's rows. A category with no
 * effects produces nothing.
 */
@Composable
private fun <T : EditableSoundEffect> CategorizedEffectList(
    effects: Iterable<T>,
    configuredEffectIds: Set<String>,
    onToggleEffect: (String) -> Unit,
    hasActiveEntitlement: Boolean,
    onLockedItemClick: () -> Unit,
    allowCheckIfLocked: Boolean = true,
    highlightedEffectId: String? = null,
) {
    // Groups effects by category equality, sorts each group by the effect's sortOrder, then sorts
    // the groups by the category's sortOrder. For example, categories X (order 2) and Y (order 1)
    // render Y's block first, and sortedBy keeps input order on ties. The only key is effects, so
    // a change to configuredEffectIds updates the checks without regrouping.
    val effectsByCategory = remember(effects) {
        effects.groupBy { it.soundEffectCategory }
            .mapValues { (_, categoryEffects) -> categoryEffects.sortedBy { it.sortOrder } }
            .entries.sortedBy { it.key.sortOrder }
    }
    effectsByCategory.forEach { (category, categoryEffects) ->
        CategoryHeader(
            displayNameMap = category.displayName,
            textStyle = MaterialTheme.typography.labelLarge
        )
        // Checked and highlighted state are computed per row. Because id is a non-null String, a
        // null highlightedEffectId highlights no row.
        categoryEffects.forEach { effect ->
            EffectListItem(
                effect,
                effect.id in configuredEffectIds,
                onToggleEffect,
                hasActiveEntitlement,
                onLockedItemClick,
                allowCheckIfLocked = allowCheckIfLocked,
                isHighlighted = effect.id == highlightedEffectId,
            )
        }
    }
}

/**
 * The fixed 88dp height matches the EffectListItem rows, so an empty section takes the same space
 * as one row.
 */
@Composable
private fun EmptyStatePlaceholder(text: String, modifier: Modifier = Modifier) {
    Surface(
        color = MaterialTheme.colorScheme.surfaceContainer,
        shape = RoundedCornerShape(16.dp),
        modifier = modifier.height(88.dp)
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Text(
                text = text, color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
    }
}

/**
 * The whole row is the tap target. A tap either reports the effect's id or, when toggling is not
 * allowed, calls onLockedItemClick.
 */
@Composable
private fun <T : EditableSoundEffect> EffectListItem(
    effect: T,
    isChecked: Boolean,
    onToggle: (String) -> Unit,
    hasActiveEntitlement: Boolean,
    onLockedItemClick: () -> Unit,
    modifier: Modifier = Modifier,
    allowCheckIfLocked: Boolean = true,
    isHighlighted: Boolean = false,
) {

    val effectName = effect.name.resolveLocalized()
    val containerColor = if (isHighlighted)
        MaterialTheme.colorScheme.surfaceContainerHighest
    else
        MaterialTheme.colorScheme.surfaceContainer

    // Toggling is blocked only when all four terms fail: locked section, unchecked, premium and no
    // entitlement. For example, allowCheckIfLocked=false, isChecked=false, isPremium=true,
    // hasActiveEntitlement=false gives false. The same effect already checked gives true, so it
    // can still be removed.
    val canToggle = allowCheckIfLocked || isChecked ||
            !effect.isPremium || hasActiveEntitlement

    Box(modifier = modifier) {
        Surface(shape = RoundedCornerShape(16.dp), color = containerColor) {
            // The Boolean that toggleable supplies is ignored and only the id is passed up, so the
            // caller decides the new state from its own data.
            val handleToggle = remember(canToggle, onToggle, effect, onLockedItemClick) {
                { _: Boolean ->
                    if (canToggle) {
                        onToggle(effect.id)
                    } else {
                        onLockedItemClick()
                    }
                }
            }
            // The Checkbox has no handler of its own. The row-wide toggleable, marked with
            // Role.Checkbox, takes every click and exposes the checked state.
            ListItem(
                headlineContent = { Text(effectName) },
                leadingContent = {
                    EffectIcon(effect.iconUrl, effectName)
                },
                trailingContent = { Checkbox(checked = isChecked, onCheckedChange = null) },
                colors = ListItemDefaults.colors(containerColor = containerColor),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .toggleable(
                        value = isChecked,
                        role = Role.Checkbox,
                        onValueChange = handleToggle
                    )
            )
        }

        // The badge depends only on premium status and entitlement, not on the section, so it also
        // appears on configured rows that can still be toggled. It is drawn after the Surface in
        // the same Box, so it sits over the row's top-end corner.
        if (effect.isPremium && !hasActiveEntitlement) {
            Image(
                painter = painterResource(Res.drawable.open_worlds_icon),
                contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(24.dp)
            )
        }
    }
}

/**
 * Draws the effect's icon inside a fixed 56dp slot.
 */
@Composable
private fun EffectIcon(
    iconUrl: String,
    contentDescription: String
) {
    // Only this background Box is clipped to the cookie shape. The image below is drawn over it
    // unclipped, and both fill the 56dp box.
    Box(modifier = Modifier.size(56.dp)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialShapes.Cookie7Sided.toShape())
                .semantics { role = Role.Image }
                .background(MaterialTheme.colorScheme.secondaryContainer)
        )
        SafeLoadImage(
            imageUrl = iconUrl,
            contentDescription = contentDescription,
            imageType = ImageType.SFX_ICON,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Adapts a nullable BulkAction to the shared section header, turning it into a label and a
 * callback.
 */
@Composable
private fun BulkSectionHeader(
    title: String,
    action: BulkAction?,
    onToggleAllEffects: (EffectSection, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    SectionHeaderWithBulkAction(
        title = title,
        actionLabel = action?.labelRes?.let { stringResource(it) },
        onAction = remember(action, onToggleAllEffects) {
            {
                // With no action the callback does nothing. Otherwise it forwards the action's
                // section and its selects flag as the Boolean that onToggleAllEffects receives.
                if (action != null) {
                    onToggleAllEffects(action.section, action.selects)
                }
            }
        },
        modifier = modifier,
    )
}

/**
 * This when is an expression with no else branch, so it must cover every BulkAction. A new value
 * will not compile until it gets a label here.
 */
private val BulkAction.labelRes: StringResource
    get() = when (this) {
        BulkAction.ADD_ALL -> Res.string.common_action_add_all
        BulkAction.UNSELECT_ALL -> Res.string.common_action_unselect_all
        BulkAction.REMOVE_ALL -> Res.string.common_action_remove_all
        BulkAction.RESTORE_ALL -> Res.string.common_action_restore_all
    }
