/*
 * Contract for getting one item's completion as a Flow of DownloadCompletionResult; implemented by
 * GetDownloadCompletionUseCase.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionResult
import kotlinx.coroutines.flow.Flow

interface IGetDownloadCompletionUseCase {
    operator fun invoke(itemId: String): Flow<DownloadCompletionResult>
}
