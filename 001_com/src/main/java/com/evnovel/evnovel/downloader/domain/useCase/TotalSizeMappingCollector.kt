/*
 * Adapts a flow collector: it casts each emitted value to a list of queued items, maps every item
 * with the use case's toQueueTotalItem, and emits the mapped list downstream.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import kotlinx.coroutines.flow.FlowCollector

class TotalSizeMappingCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val useCase: ObserveQueuedDownloadsTotalSizeUseCase
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast is unchecked. A value that is not a List fails here, and the element types are
        // checked only when the items are used.
        val items = value as List<QueuedDownloadItem>
        // with(useCase) brings the toQueueTotalItem extension into scope.
        downstream.emit(with(useCase) { items.map { it.toQueueTotalItem() } })
    }
}
