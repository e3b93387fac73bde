package com.evnovel.evnovel.discover.domain.useCase

/**
 * File-private; equality compares both the active download id set and the pending-update flag.
 */
private data class CollectionDownloadData(val activeDownloadIds: Set<String>, val isUpdatePending: Boolean)
