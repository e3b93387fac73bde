package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.filters.ICouldBeFree
import com.evnovel.evnovel.library.domain.models.EditableSoundEffect

/**
 * Ids of the effects the viewer may select: every non-premium effect, and premium ones only
 * with an active entitlement.
 */
fun <T> List<T>.selectableEffectIds(hasActiveEntitlement: Boolean) where T : EditableSoundEffect, T : ICouldBeFree = this
    .filter { !it.isPremium || hasActiveEntitlement }
    .map { it.id }
    .toSet()

/**
 * True when the list is non-empty and every effect in it is selected. False over an empty list,
 * so an empty section never reads as fully selected.
 */
fun <T> List<T>.allEffectsSelected(selectedIds: Set<String>): Boolean where T : EditableSoundEffect = isNotEmpty() && all { it.id in selectedIds }

/**
 * Ids of selected premium effects when the viewer has no active entitlement. Empty with an
 * active entitlement.
 */
fun <T> List<T>.lockedSelectedEffectIds(hasActiveEntitlement: Boolean, selectedIds: Set<String>): Set<String> where T : EditableSoundEffect, T : ICouldBeFree = if (hasActiveEntitlement) {
    emptySet()
} else {
    this
        .filter { it.isPremium && it.id in selectedIds }
        .map { it.id }.toSet()
}

/**
 * True when there is at least one selectable effect ([selectableEffectIds]) and all of them
 * are selected.
 */
fun <T> List<T>.allSelectableSelected(hasActiveEntitlement: Boolean, selectedIds: Set<String>): Boolean where T : EditableSoundEffect, T : ICouldBeFree = selectableEffectIds(hasActiveEntitlement)
    .let { selectableIds -> selectableIds.isNotEmpty() && selectableIds.all { it in selectedIds } }

/** Which section an action applies to. */
val BulkAction.section: EffectSection
    get() = when (this) {
        // The when has no else, so a new BulkAction must be given a section here.
        BulkAction.ADD_ALL, BulkAction.UNSELECT_ALL -> EffectSection.AVAILABLE
        BulkAction.REMOVE_ALL, BulkAction.RESTORE_ALL -> EffectSection.CONFIGURED
    }

/** True when an action selects effects, false when it deselects them. */
val BulkAction.selects: Boolean
    get() = this == BulkAction.ADD_ALL || this == BulkAction.RESTORE_ALL

/**
 * The configured section header's action, or null when there is none.
 *
 *  - No configured effects → null.
 *  - At least one configured effect not selected → [BulkAction.RESTORE_ALL].
 *  - All selected, but none of them can be removed ([removableEffectIds]) → null.
 *  - Otherwise → [BulkAction.REMOVE_ALL].
 */
fun <T> List<T>.configuredSectionAction(hasActiveEntitlement: Boolean, selectedIds: Set<String>): BulkAction? where T : EditableSoundEffect, T : ICouldBeFree = when {
    // Must come before the next check, because allEffectsSelected is false on an empty list and
    // would otherwise offer RESTORE_ALL.
    isEmpty() -> null

    !allEffectsSelected(selectedIds) -> BulkAction.RESTORE_ALL

    // When every configured effect is selected but all of them are locked, REMOVE_ALL would change
    // nothing, so the header shows no action.
    removableEffectIds(hasActiveEntitlement, selectedIds).isEmpty() -> null

    else -> BulkAction.REMOVE_ALL
}

/** Ids of the effects in the list, except the locked selected ones ([lockedSelectedEffectIds]). */
private fun <T> List<T>.removableEffectIds(hasActiveEntitlement: Boolean, selectedIds: Set<String>): Set<String> where T : EditableSoundEffect, T : ICouldBeFree = map { it.id }.toSet() - lockedSelectedEffectIds(hasActiveEntitlement, selectedIds)

/**
 * The available section header's action, or null when there is none.
 *
 *  - No selectable effect → null.
 *  - Every selectable effect already selected → [BulkAction.UNSELECT_ALL]; otherwise → [BulkAction.ADD_ALL].
 */
fun <T> List<T>.availableSectionAction(hasActiveEntitlement: Boolean, selectedIds: Set<String>): BulkAction? where T : EditableSoundEffect, T : ICouldBeFree = when {
    // Must come first, because allSelectableSelected is false when nothing is selectable and would
    // otherwise fall through to ADD_ALL.
    selectableEffectIds(hasActiveEntitlement).isEmpty() -> null

    allSelectableSelected(hasActiveEntitlement, selectedIds) -> BulkAction.UNSELECT_ALL

    else -> BulkAction.ADD_ALL
}

/**
 * Applies a bulk select or deselect to a section and returns the new selection.
 * Configured: selecting adds every configured effect; deselecting removes only the removable
 * ones ([removableEffectIds]). Available (installed effects that aren't configured): selecting
 * adds the selectable ones ([selectableEffectIds]); deselecting removes all of them.
 */
fun <T> applyBulkToggle(section: EffectSection, selected: Boolean, installed: List<T>, configured: List<T>, currentSelection: Set<String>, hasActiveEntitlement: Boolean): Set<String> where T : EditableSoundEffect, T : ICouldBeFree {
    val configuredIds = configured.map { it.id }.toSet()
    return when (section) {
        EffectSection.CONFIGURED -> if (selected) {
            // Adds every configured id, premium ones included, whatever the entitlement.
            currentSelection + configuredIds
        } else {
            // Only removable ids are subtracted. Without an entitlement, selected premium effects
            // stay selected: configured {a, b} with b premium and both selected leaves {b}.
            currentSelection - configured.removableEffectIds(hasActiveEntitlement, currentSelection)
        }

        EffectSection.AVAILABLE -> {
            // An effect that is both installed and configured belongs only to the configured
            // section.
            val available = installed.filterNot { configuredIds.contains(it.id) }
            // Deselecting removes every available id, including premium ones that selecting would
            // have skipped.
            if (selected) currentSelection + available.selectableEffectIds(hasActiveEntitlement) else currentSelection - available.map { it.id }.toSet()
        }
    }
}
