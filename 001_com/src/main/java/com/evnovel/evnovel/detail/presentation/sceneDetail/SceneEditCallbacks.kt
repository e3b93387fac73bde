package com.evnovel.evnovel.detail.presentation.sceneDetail

/**
 * The edit tab's callbacks, passed down as one value: tab choice, effect toggles, saving and the
 * unsaved-changes and Open Worlds dialogs.
 */
data class SceneEditCallbacks(
    val onSelectEditTab: (Int) -> Unit,
    val onToggleAmbienceEffect: (String) -> Unit,
    val onToggleOneShotEffect: (String) -> Unit,
    val onToggleAllAmbienceEffects: (EffectSection, Boolean) -> Unit,
    val onToggleAllOneShotEffects: (EffectSection, Boolean) -> Unit,
    val onSaveEditChanges: () -> Unit,
    val onSaveAndLeave: () -> Unit,
    val onDiscardAndLeave: () -> Unit,
    val onCancelLeave: () -> Unit,
    val onShowOpenWorldsDialog: () -> Unit,
    val onHideOpenWorldsDialog: () -> Unit,
)
