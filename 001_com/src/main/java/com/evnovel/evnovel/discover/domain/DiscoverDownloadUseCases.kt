/*
 * Bundles three downloader use cases for the discover feature into one value, so callers can pass
 * them around as a single dependency.
 */
package com.evnovel.evnovel.discover.domain

import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.downloader.domain.useCase.SetIsUpdateDialogDismissedUseCase

/**
 * As a data class, two bundles are equal exactly when all three use-case properties are equal.
 */
data class DiscoverDownloadUseCases(
    val queueContentForDownload: QueueContentForDownloadUseCase,
    val setIsUpdateDialogDismissed: SetIsUpdateDialogDismissedUseCase,
    val executeDownloaderCommand: ExecuteDownloaderCommandUseCase,
)
