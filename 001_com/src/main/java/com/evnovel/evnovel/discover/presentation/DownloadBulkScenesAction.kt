/*
 * Queues the listed scenes matching the given ids for download, with the intent's download source
 * and, when a collection exists, its id and display name.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.downloader.domain.model.CollectionDownloadContext

internal class DownloadBulkScenesAction(
    private val viewModel: DiscoverViewModel,
    private val intent: DiscoverIntent.Download,
    private val collection: SceneCollection?
) {
    suspend operator fun invoke(ids: List<String>) {
        // The result follows the state's scene order, and ids with no matching scene are dropped.
        val scenes = viewModel.state.scenes.filter { it.id in ids }
        viewModel.downloadUseCases.queueContentForDownload.queueScenes(
            scenes,
            (intent as DiscoverIntent.Download.OnDownloadBulkScenes).downloadSource,
            collection?.let { CollectionDownloadContext(it.id, it.displayName) }
        )
    }
}
