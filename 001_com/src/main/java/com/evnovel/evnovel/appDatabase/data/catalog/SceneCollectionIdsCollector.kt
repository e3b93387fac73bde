/*
 * Adapts a collector of results to take raw id lists: each list is turned into a set and sent
 * downstream as a success, never as an error.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

import kotlinx.coroutines.flow.FlowCollector

class SceneCollectionIdsCollector(
    private val downstream: FlowCollector<Result<Set<String>, DataError>>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // toSet drops duplicate ids and keeps first-seen order, so ["a","b","a"] arrives as {a,
        // b}.
        downstream.emit(Result.Success(value.toSet()))
    }
}
