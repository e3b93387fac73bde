/*
 * Serializes queue work across coroutines through one shared Mutex.
 */
package com.evnovel.evnovel.downloader.domain.service

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadQueueGuardService {
    @PublishedApi
    internal val mutex = Mutex()

    suspend inline fun <T> withQueueLock(block: () -> T): T = mutex.withLock { block() }
}
