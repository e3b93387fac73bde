package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.material3.SnackbarHostState

import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

private suspend fun showSceneDetailEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: SceneDetailEffect
) {
    // Any effect other than ShowSnackbar throws ClassCastException here, so callers must pass only
    // that type.
    val event = (effect as SceneDetailEffect.ShowSnackbar).event
    snackbarHostState.showSnackbarWithDismiss(event)
}
