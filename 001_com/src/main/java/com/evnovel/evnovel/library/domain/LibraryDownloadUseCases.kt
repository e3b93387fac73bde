/*
 * Gathers seven use cases from the downloader and inventory domains into one read-only holder, so
 * a single value can stand in for seven separate parameters. It has no logic or state of its own.
 * Each property is a val fixed at construction and passed through unchanged.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsTotalSizeUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.downloader.domain.useCase.SetIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase

/**
 * As a data class, equals and hashCode compare all seven use case references, and copy replaces
 * any one of them while keeping the rest.
 */
data class LibraryDownloadUseCases(
    val observeUpdateAvailable: ObserveUpdateAvailableUseCase,
    val observeQueuedDownloads: ObserveQueuedDownloadsUseCase,
    val observeQueuedDownloadsTotalSize: ObserveQueuedDownloadsTotalSizeUseCase,
    val queueContentForDownload: QueueContentForDownloadUseCase,
    val setIsUpdateDialogDismissed: SetIsUpdateDialogDismissedUseCase,
    val observeIsUpdateDialogDismissed: ObserveIsUpdateDialogDismissedUseCase,
    val executeDownloaderCommand: ExecuteDownloaderCommandUseCase,
)
