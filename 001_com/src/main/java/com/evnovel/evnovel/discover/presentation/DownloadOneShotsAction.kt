/*
 * Selects the one-shots in the view model's current state whose ids are in the list and queues
 * them for download with the intent's download source.
 */
package com.evnovel.evnovel.discover.presentation

internal class DownloadOneShotsAction(
    private val viewModel: DiscoverViewModel,
    private val intent: DiscoverIntent.Download,
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(ids: List<String>) {
        val oneShots = viewModel.state.oneShots.filter { it.id in ids }
        // The cast throws ClassCastException unless the intent is OnDownloadBulkOneShots, so this
        // action must only be built with that intent.
        viewModel.downloadUseCases.queueContentForDownload.queueOneShots(
            oneShots,
            (intent as DiscoverIntent.Download.OnDownloadBulkOneShots).downloadSource,
        )
    }
}
