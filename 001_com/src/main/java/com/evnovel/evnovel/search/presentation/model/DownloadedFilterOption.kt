/*
 * Download-status choices for results; ALL keeps an item whatever its download state.
 */
package com.evnovel.evnovel.search.presentation.model

enum class DownloadedFilterOption {
    ALL, DOWNLOADED, NOT_DOWNLOADED
}
