/*
 * Holds a list of scene ids, a byte count and an open-worlds flag.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

data class CollectionDownloadSize(
    val sceneIds: List<String>,
    val hasOpenWorlds: Boolean,
    val bytes: Long
)
