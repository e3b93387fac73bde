/*
 * Serializes download-queue work: each block runs alone under one shared mutex, and cancelling the
 * caller neither aborts its wait nor stops it halfway.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.service.DownloadQueueGuardService
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] under the [DownloadQueueGuardService] mutex, in a
 * [NonCancellable] context.
 */
class RunWithDownloadQueueLockUseCase(private val downloadQueueGuard: DownloadQueueGuardService) {
    suspend operator fun <T> invoke(block: suspend () -> T): T = withContext(NonCancellable) {
        // withLock releases the mutex even when block throws.
        downloadQueueGuard.mutex.withLock { block() }
    }
}
