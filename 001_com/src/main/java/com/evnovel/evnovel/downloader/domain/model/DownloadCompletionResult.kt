/*
 * Outcome of one download: success, failure carrying an error message, or cancellation.
 */
package com.evnovel.evnovel.downloader.domain.model

sealed interface DownloadCompletionResult {
    data object Success: DownloadCompletionResult
    data class Failure(val error: String) : DownloadCompletionResult
    data object Cancelled: DownloadCompletionResult
}
