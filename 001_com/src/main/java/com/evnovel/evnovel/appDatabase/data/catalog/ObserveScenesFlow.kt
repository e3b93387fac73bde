/*
 * Adapts a flow of scene lists into a flow of Result values by routing every upstream emission
 * through ObserveScenesFlowCollector.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveScenesFlow(private val upstream: Flow<List<Scene>>) : Flow<Result<List<Scene>, DataError>> {
	/**
	 * Each call to collect subscribes to the upstream again with a new wrapping collector, so no
	 * state is shared between collectors.
	 */
	override suspend fun collect(collector: FlowCollector<Result<List<Scene>, DataError>>) =
		upstream.collect(ObserveScenesFlowCollector(collector))
}
