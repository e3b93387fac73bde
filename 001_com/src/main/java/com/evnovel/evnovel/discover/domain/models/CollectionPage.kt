/*
 * Holds one page's state: a collection id, a collection that may be null, active download ids and
 * four boolean flags.
 */
package com.evnovel.evnovel.discover.domain.models

data class CollectionPage(
    val collectionId: String,
    val collection: DiscoverCollection?,
    val hasOpenWorlds: Boolean,
    val activeDownloadIds: Set<String>,
    val isUpdatePending: Boolean,
    val isDemoMode: Boolean,
    val isTutorialActive: Boolean
)
