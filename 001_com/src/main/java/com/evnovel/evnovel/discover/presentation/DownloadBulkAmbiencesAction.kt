/*
 * Picks the listed ambiences from the view model's current state and queues them for download,
 * using the source carried by the bulk-ambience intent.
 */
package com.evnovel.evnovel.discover.presentation

private class DownloadBulkAmbiencesAction(
	private val viewModel: DiscoverViewModel,
	private val intent: DiscoverIntent.Download
) : suspend (List<String>) -> Unit {
	override suspend fun invoke(ids: List<String>) {
		// Ids with no match in state are dropped, and repeated ids still yield each ambience only
		// once.
		val ambiences = viewModel.state.ambiences.filter { it.id in ids }
		with(viewModel.downloadUseCases.queueContentForDownload) {
			queueAmbiences(
				ambiences,
				(intent as DiscoverIntent.Download.OnDownloadBulkAmbiences).downloadSource
			)
		}
	}
}
