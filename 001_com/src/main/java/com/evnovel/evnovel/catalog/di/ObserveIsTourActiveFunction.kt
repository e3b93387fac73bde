package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.tutorial.domain.useCase.ObserveIsTourActiveUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Referencia de funcao cujo `invoke()` delega a [ObserveIsTourActiveUseCase].
 */
internal class ObserveIsTourActiveFunction(
    private val receiver: ObserveIsTourActiveUseCase,
) : () -> Flow<Boolean> {
    /**
     * Each call invokes the use case again; this wrapper keeps no Flow of its own, so any sharing
     * happens in the use case.
     */
    override fun invoke(): Flow<Boolean> = receiver.invoke()
}
