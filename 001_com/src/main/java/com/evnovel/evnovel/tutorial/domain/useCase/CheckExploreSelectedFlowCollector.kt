/*
 * Turns each upstream value into a Boolean telling whether it is the EXPLORE pillar state, and
 * passes that Boolean downstream.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.player.domain.models.MusicPillarState
import kotlinx.coroutines.flow.FlowCollector

class CheckExploreSelectedFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type fails this cast with ClassCastException.
        val movedToExplore = value as MusicPillarState == MusicPillarState.EXPLORE
        downstream.emit(movedToExplore)
    }
}
