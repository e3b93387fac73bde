package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel

/**
 * The state of a Collection's page: its contents as [SceneListItemModel]s, the
 * in-place preview, the remove-with-confirmation flow and the download header.
 *
 * The download button and estimated bytes are **computed** here, not stored. A
 * fetched [CollectionDownloadSize] only counts while its [CollectionDownloadSize.sceneIds]
 * and [CollectionDownloadSize.hasOpenWorlds] exactly match [downloadableSceneIds] and
 * [hasActiveEntitlement]; otherwise [downloadSizeBytes] reads as null.
 */
data class CollectionPageState(
    val collectionId: String? = null,
    /** True until the first page has been applied. */
    val isLoading: Boolean = true,
    val header: CollectionHeaderModel? = null,
    val scenes: List<SceneListItemModel> = emptyList(),
    val hasActiveEntitlement: Boolean = false,
    /** The collection's download-in-progress ids. */
    val activeDownloadIds: Set<String> = emptySet(),

    // --- preview-in-place ---
    val previewSceneId: String? = null,
    val previewPlaybackState: PlaybackState = PlaybackState.IDLE,

    // --- remove-with-confirmation: the scene awaiting the confirm dialog and the
    // playlist choice offered off it ---
    val sceneToRemove: SceneToRemove? = null,
    val removeScenePlaylistChoice: PlaylistRemovalChoice? = null,

    val showRemovalSpinner: Boolean = false,

    /** The scene ids the ↓ button would download. Empty before the page lands. */
    val downloadableSceneIds: List<String> = emptyList(),
    /** The last fetched download size; read only through [downloadSizeBytes]. */
    val downloadSize: CollectionDownloadSize? = null,
    val needsOpenWorldsCount: Int = 0,
    val hasActiveDownloads: Boolean = false,
    val isTutorialActive: Boolean = false,
) {
    /** The fetched download size iff it was fetched for the current
     * [downloadableSceneIds] and [hasActiveEntitlement]; null otherwise. */
    val downloadSizeBytes: Long?
        get() = downloadSize
            ?.takeIf {
                // List equality is order-sensitive: the same ids in another order don't match, so
                // the size reads as null until it is fetched again.
                it.sceneIds == downloadableSceneIds &&
                        // A size fetched under a different entitlement doesn't count.
                        it.hasOpenWorlds == hasActiveEntitlement
            }
            ?.bytes

    /** The ↓ button's shape, derived from the header and download state. */
    val downloadButton: CollectionDownloadButton?
        get() = when {
            // No header means no page has been applied yet, or the page had no collection, so
            // there is no button.
            header == null -> null
            // Download wins over Downloading and GetOpenWorlds whenever anything is left to
            // download. The flag is true only while nothing is installed and nothing is
            // downloading.
            downloadableSceneIds.isNotEmpty() -> CollectionDownloadButton.Download(
                downloadableSceneIds.size,
                downloadSizeBytes,
                header.installedCount == 0 && !hasActiveDownloads,
            )
            // Reached only when nothing remains downloadable.
            hasActiveDownloads -> CollectionDownloadButton.Downloading
            // Reached only when nothing is downloadable or downloading. In that case
            // showsNeedsOpenWorlds is false, because the button already offers Open Worlds.
            needsOpenWorldsCount > 0 -> CollectionDownloadButton.GetOpenWorlds
            else -> null
        }

    /** The secondary "N need Open Worlds" line, shown when the button isn't already
     * offering Open Worlds. */
    val showsNeedsOpenWorlds: Boolean
        get() = needsOpenWorldsCount > 0 &&
                downloadButton != CollectionDownloadButton.GetOpenWorlds
}
