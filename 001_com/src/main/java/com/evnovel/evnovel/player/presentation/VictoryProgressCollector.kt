/*
 * Stores each victory progress value in the music section of the player state, replacing the
 * previous one and keeping every other field.
 */
package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.player.domain.models.VictoryProgress

import kotlinx.coroutines.flow.FlowCollector

internal class VictoryProgressCollector(private val viewModel: PlayerViewModel) : FlowCollector<VictoryProgress> {
    override suspend fun emit(value: VictoryProgress) {
        viewModel.state = (
            viewModel.state.copy(
                music = viewModel.state.music.copy(victoryProgress = value)
            )
        )
    }
}
