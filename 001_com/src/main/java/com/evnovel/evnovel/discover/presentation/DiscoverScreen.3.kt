package com.evnovel.evnovel.discover.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.*

private fun onCancelDownloadClick(
    viewModel: DiscoverViewModel,
    itemId: String,
) {
    viewModel.handleIntent(DiscoverIntent.Download.OnCancelDownloadClick(itemId))
}

private fun onRetryDownloadClick(
    viewModel: DiscoverViewModel,
    itemId: String,
) {
    viewModel.handleIntent(DiscoverIntent.Download.OnRetryDownloadClick(itemId))
}

private fun onAlsoRemoveFromPlaylistsChange(
    viewModel: DiscoverViewModel,
    value: Boolean,
) {
    viewModel.handleIntent(
        DiscoverIntent.Dialog.OnAlsoRemoveFromPlaylistsChange(value),
    )
}

private fun onAlsoRemoveSoundEffectFromPlaylistsChange(
    viewModel: DiscoverViewModel,
    value: Boolean,
) {
    viewModel.handleIntent(
        DiscoverIntent.Dialog.OnAlsoRemoveSoundEffectFromPlaylistsChange(value),
    )
}

private fun androidx.compose.runtime.State<DiscoverState>.discoverState(): DiscoverState = value

private var MutableFloatState.visibleCenterY: Float
    get() = floatValue
    set(value) {
        floatValue = value
    }

private var MutableState<Boolean>.showDownloadSheet: Boolean
    get() = value
    set(value) {
        this.value = value
    }

private fun androidx.compose.runtime.State<Boolean>.canContentScroll(): Boolean = value

/**
 * The stored value takes a scroll-to-top callback and registers it.
 */
private fun androidx.compose.runtime.State<(() -> Unit) -> Unit>.onRegisterScrollToTop(): (() -> Unit) -> Unit = value

private fun androidx.compose.runtime.State<CollapsingTopBarState>.updatedCollapsingState(): CollapsingTopBarState =
    value

// Closes the tutorial update dialog and then opens the update flow.
@Composable
private fun tutorialUpdateDismissButton(viewModel: DiscoverViewModel) =
    TextButton(onClick = {
        viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog)
        viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick)
    }) {
        Text(stringResource(Res.string.dismiss_tutorial_update))
    }

/**
 * Same label as tutorialUpdateDismissButton, but this one only closes the dialog and does not
 * start the update flow.
 */
@Composable
private fun tutorialDismissButton(viewModel: DiscoverViewModel) =
    TextButton(
        onClick = {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog)
        },
    ) {
        Text(stringResource(Res.string.dismiss_tutorial_update))
    }

@Composable
private fun clearDownloadsDismissButton(viewModel: DiscoverViewModel) =
    TextButton(
        onClick = {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissClearDownloadsDialog)
        },
    ) {
        Text(stringResource(Res.string.cancel))
    }

// Reports the vertical center of the element in root coordinates.
private fun Modifier.reportVisibleCenter(onVisibleCenterChange: (Float) -> Unit) =
    onGloballyPositioned { coordinates ->
        val rootCenterY = coordinates.positionInRoot().y + (coordinates.size.height / 2f)
        // Runs again on every layout position change, such as scrolling. For example, a top at
        // y=200 with height 100 reports 250.
        onVisibleCenterChange(rootCenterY)
    }

private fun Modifier.applyCollapsedAlpha(collapsingState: CollapsingTopBarState) =
    graphicsLayer {
        // Fades out as the top bar collapses. A collapsedFraction of 0 is fully opaque, and 0.25
        // gives alpha 0.75. Reading the fraction inside graphicsLayer applies changes at the layer
        // stage.
        alpha = 1f - collapsingState.scrollBehavior.state.collapsedFraction
    }

/**
 * Doubles the value, so 180 becomes 360. Int arithmetic wraps for inputs above Int.MAX_VALUE / 2.
 */
private fun Int.doubleFullWidthFirst(): Int = this * 2

private fun Int.doubleFullWidthSecond(): Int = this * 2

@Composable
private fun AnimatedVisibilityScope.DiscoverFloatingActionButton(
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
) {
    // Downloads only the IDs that pass the current filter on the visible tab. Every branch reports
    // DownloadSource.DISCOVER_DOWNLOAD_ALL, so the analytics source does not tell tabs apart.
    ExtendedFloatingActionButton(
        text = { Text(text = stringResource(Res.string.fab_download_all)) },
        icon = {
            Icon(
                Icons.Default.Download,
                stringResource(Res.string.fab_download_all),
            )
        },
        onClick = {
            when (state.selectedTabIndex) {
                // Tab index selects the content type: 0 is scenes, 1 ambiences, 2 one-shots. Any
                // other index matches no branch, so the click does nothing.
                0 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkScenes(
                            state.filteredSceneIds.toList(),
                            source = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )

                1 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkAmbiences(
                            state.filteredAmbienceIds.toList(),
                            source = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )

                2 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkOneShots(
                            state.filteredOneShotIds.toList(),
                            source = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )
            }
        },
    )
}
