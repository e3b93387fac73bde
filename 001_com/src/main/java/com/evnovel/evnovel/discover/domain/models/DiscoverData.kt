/*
 * Holds one immutable snapshot that bundles discover content lists, each paired with an Int hash,
 * alongside subscription, update, download-queue and connectivity state, plus showcase collection
 * IDs.
 */
package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

/**
 * As a data class, its generated equals compares every property, hash fields included, so two
 * snapshots are equal only when all of them match.
 */
data class DiscoverData(
    val scenes: List<DiscoverScene>,
    val scenesHash: Int,
    val ambienceEffects: List<DiscoverAmbienceSoundEffect>,
    val ambienceEffectsHash: Int,
    val oneShots: List<DiscoverOneShotSoundEffect>,
    val oneShotsHash: Int,
    val hasValidSubscription: Boolean,
    val isUpdateAvailable: Boolean,
    val hasTownScene: Boolean,
    val queuedDownloads: List<QueuedDownloadItem>,
    val totalProgress: Float,
    val isDownloadingUpdate: Boolean,
    val isUpdateDownloadFailed: Boolean,
    val isUpdateDialogDismissed: Boolean,
    val connectivityStatus: ConnectivityStatus,
    val showcaseCollectionIds: List<String>,
)
