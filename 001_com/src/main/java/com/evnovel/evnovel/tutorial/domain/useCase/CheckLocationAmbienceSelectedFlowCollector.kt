/*
 * Turns each upstream ambience map into a Boolean telling whether the ambience with id "Location"
 * is set to any level other than OFF, and sends that Boolean downstream.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbience
import kotlinx.coroutines.flow.FlowCollector

class CheckLocationAmbienceSelectedFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val ambienceStates = value as Map<PlayerAmbience, AmbiencePlaybackLevel>
        // An empty map, or one without a "Location" entry, yields false.
        val locationAmbienceSelected = ambienceStates.any { (ambience, state) ->
            ambience.id.value == "Location" && state != AmbiencePlaybackLevel.OFF
        }
        downstream.emit(locationAmbienceSelected)
    }
}
