/*
 * Calls the player service's victory-exit handler with no arguments and returns its result.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService

class OnVictoryExitUseCase(
    private val playerService: IPlayerService
) {
    operator fun invoke() = playerService.onVictoryExit()
}
