/*
 * Models the collection download button as one of three states, where only Download carries data.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

sealed interface CollectionDownloadButton {
    data class Download(val sceneCount: Int, val sizeBytes: Long?, val noneInstalled: Boolean = false) : CollectionDownloadButton
    data object GetOpenWorlds : CollectionDownloadButton
    data object Downloading : CollectionDownloadButton
}
