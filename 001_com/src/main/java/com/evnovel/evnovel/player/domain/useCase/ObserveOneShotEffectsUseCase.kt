/*
 * Hands back the service's one-shot flow unchanged; each emitted value is a whole Set of effects,
 * and an empty set is a valid value.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.PlayerOneShot
import kotlinx.coroutines.flow.Flow

/**
 * Observes the set of currently-playing one-shot effects.
 */
class ObserveOneShotEffectsUseCase(
    private val playbackCoordinator: IPlayerService,
) {
    operator fun invoke(): Flow<Set<PlayerOneShot>> =
        playbackCoordinator.observeOneShotEffectsFlow()
}
