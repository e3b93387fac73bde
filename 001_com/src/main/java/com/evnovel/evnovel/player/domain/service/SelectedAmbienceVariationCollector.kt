/*
 * Forwards the current ambience variation id of each scene state to the downstream collector, and
 * passes a null id through as is.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.SceneState

import kotlinx.coroutines.flow.FlowCollector

class SelectedAmbienceVariationCollector(
    private val collector: FlowCollector<AmbienceVariationId?>
) : FlowCollector<SceneState> {
    override suspend fun emit(value: SceneState) {
        collector.emit(value.currentAmbienceVariation)
    }
}
