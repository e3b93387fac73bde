/*
 * Each collect call collects the wrapped state flow through an AddScenesOpenIdCollector. That
 * emits exactly one id list or null per upstream state.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddScenesOpenIdFlow(
    private val flow: Flow<AddScenesUiState>,
    private val openId: String,
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        flow.collect(AddScenesOpenIdCollector(collector, openId))
    }
}
