/*
 * Three outcomes of a library repair queue request, none carrying data.
 */
package com.evnovel.evnovel.downloader.domain.useCase

enum class LibraryRepairQueueOutcome {
    QUEUED,
    ALREADY_IN_PROGRESS,
    NO_REPAIRS_NEEDED,
}
