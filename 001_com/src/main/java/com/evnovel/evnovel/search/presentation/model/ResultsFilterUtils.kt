/*
 * Predicates that test one result against the free-only flag and the download-status option kept
 * in ResultsFilterState.
 */
package com.evnovel.evnovel.search.presentation.model

/**
 * An item is rejected only when it is premium and showFreeOnly is true.
 */
fun matchesFreeFilter(isPremium: Boolean, showFreeOnly: Boolean) = !showFreeOnly || !isPremium

fun matchesDownloadedFilter(isDownloaded: Boolean, downloadedFilterOption: DownloadedFilterOption) =
    when (downloadedFilterOption) {
        DownloadedFilterOption.ALL            -> true
        DownloadedFilterOption.DOWNLOADED     -> isDownloaded
        DownloadedFilterOption.NOT_DOWNLOADED -> !isDownloaded
    }
