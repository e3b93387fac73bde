/*
 * Renders the collection page's stateless content composable with fixed sample inputs, so its
 * layouts can be checked in the IDE preview pane without a view model. Each preview function wraps
 * one CollectionPageScreenContent call in the app theme. The previews differ mainly in the
 * TrackRowListState they pass; one also changes the tab and track lists, and one changes the
 * layout sizes. The track rows all come from the previewScene helper, and every callback is an
 * empty lambda, so clicks in an interactive preview change nothing. No state is shared between
 * previews: each builds its own lists and its own snackbar host state.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * Builds a SceneListItemModel with an empty shortDescription, so no sample row in these previews
 * has description text. The premium and downloaded flags default to false, but every call below
 * passes isPremium = false and isDownloaded = true explicitly, so changing these defaults alone
 * would not alter any preview.
 */
private fun previewScene(
    id: String,
    name: String,
    isPremium: Boolean = false,
    isDownloaded: Boolean = false,
) = SceneListItemModel(
    sceneId = id,
    name = name,
    shortDescription = "",
    isPremium = isPremium,
    isDownloaded = isDownloaded,
)

@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreview() {
    // Content sits inside EvnoVelTheme so that both the light and dark renders take their
    // colors from the app theme.
    EvnoVelTheme {
        // The page takes title, tabs and tracks as separate arguments beside a default
        // CollectionPageState(), so none of these samples are held in the state object. The
        // remember call keeps one SnackbarHostState for the lifetime of this preview's composition
        // instead of creating a new one on each recomposition. imageLoader is null here and in
        // every other preview in this file.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.AllInstalled,
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Shows the playing case. PlayingTrack carries trackId "1", which equals the sceneId of the first
 * sample track, and sets both isPlaying and showStop to true.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewOpenWorldsPlaying() {
    // As in the baseline, the theme wrapper supplies the colors for both the light and dark
    // renders that @PreviewLightDark produces.
    EvnoVelTheme {
        // Tabs and tracks match the baseline preview, so any visual difference between the two
        // comes from the PlayingTrack state alone. If trackId is changed to an id that is absent
        // from the tracks list, the state would name no row shown here.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.PlayingTrack(
                trackId = "1",
                isPlaying = true,
                showStop = true,
            ),
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Passes a title far longer than those of the other previews, with ShowNormally as the row state.
 * Whether the header wraps or truncates this text is decided inside CollectionPageScreenContent,
 * not here.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewLongNameNoDescription() {
    EvnoVelTheme {
        // The track rows keep the empty descriptions that previewScene always sets, so this
        // preview pairs the long title with rows that have only names.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "The Magnificent Labyrinthine Depths and Procedurally Generated Dungeon Crawlers — RPG — Portland, OR",
            trackRowListState = TrackRowListState.ShowNormally,
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Unavailable is the only TrackRowListState variant in these previews that carries text of its
 * own, here a short message string.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewUnavailable() {
    EvnoVelTheme {
        // Apart from the Unavailable state, every input matches the baseline, so only the message
        // handling differs between the two renders.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.Unavailable(
                message = "This track is not ready yet."
            ),
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Loading preview: it passes empty tabs and tracks with isLoading = true. It is the only preview
 * that sets isLoading, so all the others use that parameter's default value.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewLoading() {
    EvnoVelTheme {
        // Empty lists are passed for both tabs and tracks, so this render shows how the content
        // behaves with no data while loading is flagged.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.ShowNormally,
            tabs = emptyList(),
            tracks = emptyList(),
            isLoading = true,
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * The only preview that passes explicit layout sizes: imageSlotHeight 128.dp,
 * stickyHeaderProtrusion 16.dp and stickyHeaderVisibleHeight 64.dp. Every other preview takes the
 * function's default sizes.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewSizing() {
    EvnoVelTheme {
        // Dp values scale with screen density. For example, at density 2.0 the 128.dp image slot
        // spans 256 px, and the 16.dp protrusion spans 32 px.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.ShowNormally,
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            imageSlotHeight = 128.dp,
            stickyHeaderProtrusion = 16.dp,
            stickyHeaderVisibleHeight = 64.dp,
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Reduces the tab row to a single entry. This is also the only place where CollectionTrackTab is
 * built with named id and label arguments rather than positional ones.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewOnlyOpenWorldsLeft() {
    EvnoVelTheme {
        // Only the tabs list differs from the baseline inputs; the four sample tracks and the
        // ShowNormally state stay the same.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.ShowNormally,
            tabs = listOf(
                CollectionTrackTab(
                    id = CollectionTabId.OPEN_WORLDS,
                    label = "Open Worlds",
                ),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Uses TrackRowListState.AllInstalled with the full four-tab list, and all sample tracks are
 * marked as downloaded.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewAllInstalled() {
    EvnoVelTheme {
        // The tab order here, Open Worlds, RPG/OST, Fantasy and Orchestral Combat, is the same
        // order used in every four-tab preview in this file.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.AllInstalled,
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}

/**
 * Uses TrackRowListState.NoInstalled while each sample track still has isDownloaded = true. The
 * row-list state and the per-track download flags are therefore set independently of each other in
 * these previews.
 */
@PreviewLightDark
@Composable
private fun CollectionPageScreenContentPreviewNoneInstalled() {
    EvnoVelTheme {
        // The callbacks are empty lambdas here as elsewhere in the file. Taps on play, download or
        // scene rows produce no change in the interactive preview.
        CollectionPageScreenContent(
            state = CollectionPageState(),
            title = "Open Worlds — RPG — Portland, OR",
            trackRowListState = TrackRowListState.NoInstalled,
            tabs = listOf(
                CollectionTrackTab(CollectionTabId.OPEN_WORLDS, "Open Worlds"),
                CollectionTrackTab(CollectionTabId.RPG_OST, "RPG/OST"),
                CollectionTrackTab(CollectionTabId.FANTASY, "Fantasy"),
                CollectionTrackTab(CollectionTabId.ORCHESTRAL_COMBAT, "Orchestral Combat"),
            ),
            tracks = listOf(
                previewScene("1", "Exploring the Qufat", isPremium = false, isDownloaded = true),
                previewScene("2", "Journey of the Naygoans", isPremium = false, isDownloaded = true),
                previewScene("3", "Descent into Drazan", isPremium = false, isDownloaded = true),
                previewScene("4", "Walking the Jarachnehar", isPremium = false, isDownloaded = true),
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onGoBack = {},
            onTabSelected = {},
            onPlayAll = {},
            onStopPlayback = {},
            onPlayTrack = {},
            onTwistMeClicked = {},
            onFeelingLuckyClicked = {},
            onMakePlayableClicked = {},
            onSceneClicked = {},
            onSceneDownloadClicked = {},
            imageLoader = null,
        )
    }
}
