/*
 * Forwards the player service's victory-progress stream without any transformation or filtering,
 * so collectors see exactly what the service emits.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.VictoryProgress
import kotlinx.coroutines.flow.Flow

class ObserveVictoryProgressUseCase(
    private val playerService: IPlayerService
) {
    operator fun invoke(): Flow<VictoryProgress> = playerService.observeVictoryProgressFlow()
}
