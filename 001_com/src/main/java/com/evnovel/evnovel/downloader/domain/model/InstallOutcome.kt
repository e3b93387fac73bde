package com.evnovel.evnovel.downloader.domain.model

/**
 * Whether an installed download is done, or must be downloaded again.
 */
enum class InstallOutcome {
    INSTALLED,
    NEEDS_REDOWNLOAD
}
