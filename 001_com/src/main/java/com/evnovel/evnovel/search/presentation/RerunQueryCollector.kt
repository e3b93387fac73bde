/*
 * Each Unit emission collected here makes SearchViewModel rerun its current query; the value
 * carries nothing.
 */
package com.evnovel.evnovel.search.presentation

import kotlinx.coroutines.flow.FlowCollector

class RerunQueryCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.rerunCurrentQuery()
    }
}
