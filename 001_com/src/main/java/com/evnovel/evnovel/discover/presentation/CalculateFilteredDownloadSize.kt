/*
 * Returns the view model's computed download size for the given tab ids.
 */
package com.evnovel.evnovel.discover.presentation

private suspend fun calculateFilteredDownloadSize(
    viewModel: DiscoverViewModel,
    tabIds: DiscoverFilteredTabIds
): Long = viewModel.calculateFilteredSize(tabIds)
