/*
 * Presents a flow of id lists as a flow of success results holding id sets. Each collect call
 * subscribes to the source afresh through a new SceneCollectionIdsCollector, and exceptions from
 * the source propagate rather than becoming error results.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SceneCollectionIdsFlow(
    private val source: Flow<List<String>>,
) : Flow<Result<Set<String>, DataError>> {
    override suspend fun collect(collector: FlowCollector<Result<Set<String>, DataError>>) {
        source.collect(SceneCollectionIdsCollector(collector))
    }
}
