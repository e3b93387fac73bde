/*
 * Shows one snackbar when invoked. It casts the effect to ShowSnackbar and passes that effect's
 * event to showSnackbarWithDismiss on snackbarHostState.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.material3.SnackbarHostState
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import kotlinx.coroutines.CoroutineScope

internal class AddScenesSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val effect: AddScenesEffect,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any AddScenesEffect other than ShowSnackbar makes this cast throw.
        val msg = (effect as AddScenesEffect.ShowSnackbar).event
        snackbarHostState.showSnackbarWithDismiss(msg)
    }
}
