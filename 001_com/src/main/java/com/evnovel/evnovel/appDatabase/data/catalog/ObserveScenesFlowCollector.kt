/*
 * Wraps each scene list from the upstream in Result.Success before passing it on to the downstream
 * collector.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveScenesFlowCollector(
	private val downstream: FlowCollector<Result<List<Scene>, DataError>>
) : FlowCollector<List<Scene>> {
	
	/**
	 * Only successes are emitted: an empty list still becomes a Success, and this collector never
	 * builds a DataError.
	 */
	override suspend fun emit(value: List<Scene>) {
		downstream.emit(Result.Success(value))
	}
}
