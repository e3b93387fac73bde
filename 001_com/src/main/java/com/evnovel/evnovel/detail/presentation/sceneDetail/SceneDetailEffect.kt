/*
 * A closed set of effects: showing a snackbar with a given event, or navigating back or to the
 * immersive player.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface SceneDetailEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : SceneDetailEffect
    data object NavigateBack : SceneDetailEffect
    data object NavigateToImmersivePlayer : SceneDetailEffect
}
