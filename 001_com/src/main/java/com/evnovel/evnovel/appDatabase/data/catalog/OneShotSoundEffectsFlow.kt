/*
 * Passes along each one-shot sound effect list that the upstream flow emits, wrapped as
 * Result.Success, so it can be exposed as a Result-typed flow.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneShotSoundEffectsFlow(
    private val upstream: Flow<List<OneShotSoundEffect>>,
) : Flow<Result<List<OneShotSoundEffect>, DataError>> {

    override suspend fun collect(
        collector: FlowCollector<Result<List<OneShotSoundEffect>, DataError>>,
    ) {
        // Only success values are produced here; an upstream exception is not turned into a Result
        // and propagates out of collect.
        upstream.collect { domainList ->
            collector.emit(Result.Success(domainList))
        }
    }
}
