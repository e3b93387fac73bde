/*
 * Exposes the service's music pillar flow as is; the same source feeds the continuous-audio check,
 * where it is combined with ambience states.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import kotlinx.coroutines.flow.Flow

/**
 * Observes the live [MusicPillarState] for the music pillar.
 */
class ObservePillarStateUseCase(
    private val playbackCoordinator: IPlayerService,
) {
    operator fun invoke(): Flow<MusicPillarState> = playbackCoordinator.observeMusicPillarStateFlow()
}
