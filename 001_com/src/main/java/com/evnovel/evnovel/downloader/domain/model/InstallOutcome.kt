package com.evnovel.evnovel.downloader.domain.model

/**
 * Internal, so this enum is visible only inside its module.
 */
internal enum class InstallOutcome {
    INSTALLED,
    NEEDS_REDOWNLOAD
}
