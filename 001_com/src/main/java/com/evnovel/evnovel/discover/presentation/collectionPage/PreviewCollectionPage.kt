/*
 * Holds a fixed sample `CollectionPageState` with one installed scene, one downloadable scene and
 * a cached size.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

private object PreviewCollectionPage {
    /**
     * The size's ids ([dungeon]) match `downloadableSceneIds`, and its `hasOpenWorlds` of false
     * matches the default entitlement. So `downloadSizeBytes` reads 48234496, and the button is
     * `Download(1, 48234496, false)` because `installedCount` is 1.
     */
    val state = CollectionPageState(
        collectionId = "fantasy",
        isLoading = false,
        header = CollectionHeaderModel(
            name = "Fantasy Essentials",
            imageUrl = "",
            description = "Taverns, dungeons and dragon lairs: the Scenes every fantasy table reaches for.",
            sceneCount = 3,
            installedCount = 1,
        ),
        scenes = listOf(
            previewScene(id = "tavern", name = "Tavern", isDownloaded = true),
            previewScene(id = "dungeon", name = "Dungeon"),
            previewScene(id = "lair", name = "Dragon’s Lair", isPreview = true),
        ),
        downloadableSceneIds = listOf("dungeon"),
        downloadSize = CollectionDownloadSize(
            sceneIds = listOf("dungeon"),
            hasOpenWorlds = false,
            bytes = 46L * 1024 * 1024,
        ),
        needsOpenWorldsCount = 1,
    )
}
