package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.discover.domain.models.CollectionPage
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.models.toSceneListItemModel

/**
 * The server's [CollectionPage] in viewmodel terms: fold the bundle onto the
 * state.
 */
internal fun CollectionPageState.withPage(page: CollectionPage): CollectionPageState {
    // A null collection still clears isLoading. It leaves no header, no scenes and no downloadable
    // ids, so downloadButton is null.
    val collection = page.collection
    // Preview, removal and downloadSize fields carry over. A stale downloadSize is then ignored
    // through downloadSizeBytes once the ids or entitlement change.
    return copy(
        isLoading = false,
        header = collection?.toHeaderModel(),
        scenes = collection?.scenes.orEmpty().map { it.toSceneListItemModel() },
        hasActiveEntitlement = page.hasOpenWorlds,
        activeDownloadIds = page.activeDownloadIds,
        downloadableSceneIds = collection?.downloadableSceneIds.orEmpty(),
        needsOpenWorldsCount = collection?.needsOpenWorldsCount ?: 0,
        hasActiveDownloads = collection?.hasActiveDownloads ?: false,
        isTutorialActive = page.isTutorialActive,
    )
}

private fun DiscoverCollection.toHeaderModel(): CollectionHeaderModel =
    CollectionHeaderModel(
        name = name,
        imageUrl = imageUrl,
        description = description,
        sceneCount = sceneCount,
        installedCount = installedCount,
    )

/** Resolve a scene id against the current page. */
internal fun CollectionPage.sceneOrNull(sceneId: String): DiscoverScene? =
    collection?.scenes?.firstOrNull { it.id == sceneId }
