package com.evnovel.evnovel.search.domain.model

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

/**
 * Bundles entitlement, selection, inventory-update, download-queue, demo and tutorial status; as a
 * data class it compares by value and changes through copy().
 */
data class SearchStateData(
    val hasActiveEntitlement: Boolean,
    val isSceneSelected: Boolean,

    val isInventoryUpdateAvailable: Boolean,
    val queuedDownloadItems: List<QueuedDownloadItem>,

    val isDemoMode: Boolean,
    val isTutorialActive: Boolean
)
