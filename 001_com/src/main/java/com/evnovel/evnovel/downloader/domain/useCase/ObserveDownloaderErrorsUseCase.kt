/*
 * Returns the downloader service's errors SharedFlow as is, with no filtering or mapping, so
 * collectors see exactly what the service emits.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.service.DownloaderService
import com.evnovel.evnovel.downloader.domain.service.DownloaderServiceError
import kotlinx.coroutines.flow.SharedFlow

class ObserveDownloaderErrorsUseCase(
    val downloaderService: DownloaderService
) {
    operator fun invoke(): SharedFlow<DownloaderServiceError> =
        downloaderService.errors
}
