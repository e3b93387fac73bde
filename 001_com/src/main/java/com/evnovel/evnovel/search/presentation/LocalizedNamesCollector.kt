package com.evnovel.evnovel.search.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the localized names in [SearchViewModel] whenever the collected flow emits.
 */
class LocalizedNamesCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<String> {

    /**
     * The emitted string is unused; every emission, even a repeated one, triggers a refresh.
     */
    override suspend fun emit(value: String) {
        viewModel.refreshLocalizedNames()
    }
}
