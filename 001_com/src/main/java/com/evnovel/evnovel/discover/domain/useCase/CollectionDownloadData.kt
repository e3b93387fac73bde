package com.evnovel.evnovel.discover.domain.useCase

/**
 * Equality compares both the active download id set and the pending-update flag.
 */
internal data class CollectionDownloadData(val activeDownloadIds: Set<String>, val isUpdatePending: Boolean)
