/*
 * A closed set of two exit actions: navigating back or playing the scene.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

sealed interface SceneDetailPendingExitAction {
    data object NavigateBack : SceneDetailPendingExitAction
    data object PlayScene : SceneDetailPendingExitAction
}
