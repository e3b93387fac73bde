/*
 * Selects the listed one-shots from the view model's state and queues them for download with the
 * bulk-one-shot intent's download source.
 */
package com.evnovel.evnovel.discover.presentation

private class DownloadBulkOneShotsAction(
	private val viewModel: DiscoverViewModel,
	private val intent: DiscoverIntent.Download
) : suspend (List<String>) -> Unit {
	override suspend fun invoke(ids: List<String>) {
		// Filtering keeps state order; ids with no match are skipped and duplicate ids add
		// nothing.
		val oneShots = viewModel.state.oneShots.filter { it.id in ids }
		with(viewModel.downloadUseCases.queueContentForDownload) {
			queueOneShots(
				oneShots,
				(intent as DiscoverIntent.Download.OnDownloadBulkOneShots).downloadSource
			)
		}
	}
}
