package com.evnovel.evnovel.soundEngine.domain.useCase

import com.evnovel.evnovel.soundEngine.domain.InitializationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each collected InitializationState to a Boolean and emits it downstream.
 *
 * Emits true when the state is Ready, false otherwise.
 */
internal class InitializedStateCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not an InitializationState throws ClassCastException here.
        val state = value as InitializationState
        val isReady = state == InitializationState.Ready
        downstream.emit(isReady)
    }
}
