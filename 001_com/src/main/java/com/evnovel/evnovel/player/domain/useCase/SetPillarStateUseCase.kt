/*
 * Hands the requested music pillar state straight to the player service, with no checks or state
 * of its own.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.MusicPillarState

public class SetPillarStateUseCase(
    private val playerService: IPlayerService,
) {
    public operator fun invoke(state: MusicPillarState) {
        playerService.setPillarState(state)
    }
}
