/*
 * Carries a collection's id, localized name map and download size for analytics.
 */
package com.evnovel.evnovel.downloader.domain.model

data class CollectionDownloadContext(
    val collectionId: String,
    val collectionName: Map<String, String>,
    val downloadSizeBytes: Long = 0L
)
