/*
 * Shows the snackbar requested by a sound-effect detail ShowSnackbar effect on the given host.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss

suspend fun showSoundEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: SoundEffectDetailEffect.ShowSnackbar,
) {
    // Only the effect's event is passed on, so the shared helper decides how it is shown.
    snackbarHostState.showSnackbarWithDismiss(effect.event)
}
