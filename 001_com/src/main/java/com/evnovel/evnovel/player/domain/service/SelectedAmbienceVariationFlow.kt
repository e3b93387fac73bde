/*
 * Derives a flow of the selected ambience variation id from scene states, where each collect call
 * collects the upstream again and repeated or null ids pass through without filtering.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedAmbienceVariationFlow(
    private val upstream: Flow<SceneState>
) : Flow<AmbienceVariationId?> {

    override suspend fun collect(collector: FlowCollector<AmbienceVariationId?>) {
        return upstream.collect(SelectedAmbienceVariationCollector(collector))
    }
}
