/*
 * Recomputes the queued and downloading flags each time the download queue emits, matching items
 * against the view model's current sound effect id, and writes both flags onto state in one copy.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import kotlinx.coroutines.flow.FlowCollector

/** Applies queue membership back onto state. */
internal class QueuedDownloadsCollector(private val viewModel: SoundEffectDetailViewModel) :
    FlowCollector<List<QueuedDownloadItem>> {
    override suspend fun emit(queuedDownloads: List<QueuedDownloadItem>) {
        val currentSoundEffectId = viewModel.currentSoundEffectId
        // A null current id makes both flags false, whatever the queue holds.
        val isQueued =
            currentSoundEffectId?.let { id -> queuedDownloads.any { it.id == id } } ?: false
        val isDownloading =
            currentSoundEffectId?.let { id ->
                queuedDownloads.any { it.id == id && it.isDownloading }
            } ?: false
        viewModel.state = viewModel.state.copy(
            isDownloading = isDownloading,
            isQueued = isQueued,
        )
    }
}
