/*
 * Reduces each UI state to a list of pick-id strings for one openId and forwards every result,
 * null included, to the wrapped collector.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import kotlinx.coroutines.flow.FlowCollector

internal class AddScenesOpenIdCollector(
    private val collector: FlowCollector<List<String>?>,
    private val openId: String,
) : FlowCollector<AddScenesUiState> {
    override suspend fun emit(value: AddScenesUiState) {
        // A state with a different openId yields null, a closing state yields an empty list, and
        // any other state yields each picked SceneId's value in order.
        val slice = when {
            value.openId != openId -> null
            value.isClosing -> emptyList()
            else -> value.picks.sceneIds.map { it.value }
        }
        collector.emit(slice)
    }
}
