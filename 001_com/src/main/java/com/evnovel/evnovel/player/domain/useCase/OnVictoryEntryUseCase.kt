/*
 * Hands totalMs straight to the player service's victory-entry handler and returns its result.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService

class OnVictoryEntryUseCase(
    private val playerService: IPlayerService
) {
    operator fun invoke(totalMs: Long) = playerService.onVictoryEntry(totalMs)
}
