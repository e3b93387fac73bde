/*
 * Filters the view model's current scenes to the given ids and queues them for download with the
 * bulk-scene intent's source and collection name.
 */
package com.evnovel.evnovel.discover.presentation

internal class DownloadScenesAction(
    private val viewModel: DiscoverViewModel,
    private val intent: DiscoverIntent.Download,
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(ids: List<String>) {
        val scenes = viewModel.state.scenes.filter { it.id in ids }
        // Once the cast succeeds, the private val intent is smart-cast, so collectionName needs no
        // second cast; any other Download subtype throws here.
        viewModel.downloadUseCases.queueContentForDownload.queueScenes(
            scenes,
            (intent as DiscoverIntent.Download.OnDownloadBulkScenes).downloadSource,
            intent.collectionName
        )
    }
}
