/*
 * Queues for download the ambiences in the view model's current state whose ids appear in the
 * given list, using the download source from the bulk-ambience intent.
 */
package com.evnovel.evnovel.discover.presentation

internal class DownloadAmbiencesAction(
    private val viewModel: DiscoverViewModel,
    private val intent: DiscoverIntent.Download,
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(ids: List<String>) {
        // Keeps the order of the items in state and drops ids that are not in state, so a
        // duplicate id still selects its item once.
        val ambiences = viewModel.state.ambiences.filter { it.id in ids }
        viewModel.downloadUseCases.queueContentForDownload.queueAmbiences(
            ambiences,
            (intent as DiscoverIntent.Download.OnDownloadBulkAmbiences).downloadSource,
        )
    }
}
