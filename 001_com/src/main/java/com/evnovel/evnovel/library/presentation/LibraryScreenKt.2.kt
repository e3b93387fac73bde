/*
 * Renders the library screen body, choosing between an empty-state layout and a populated grid for
 * the selected tab, plus the intro tutorial overlay and a button label. LibraryScreenContent draws
 * nothing while the current tab is loading. With no items it stacks the optional update nudge, the
 * category tab row and the empty screen in a column. Otherwise it picks a column layout from the
 * selected tab and hands the grid to LibraryScreenGridContent inside a scrollbar box. User actions
 * go back to LibraryViewModel as LibraryIntent values or through the navigation and download
 * callbacks.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.appUpdate.presentation.components.UPDATE_NUDGE_DOWNLOAD_PAGE_URL
import com.evnovel.evnovel.appUpdate.presentation.components.UpdateNudgeBanner
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceLibraryOverlay
import kotlinx.coroutines.CoroutineScope

/**
 * Both branches attach the same nestedScrollConnection from collapsingState, so scrolling in
 * either the empty column or the grid drives the collapsing top bar.
 */
@Composable
private fun LibraryScreenContent(
    state: LibraryState,
    collapsingState: CollapsingTopBarState,
    isTutorialActive: Boolean,
    gridScrollState: LazyGridState,
    navigateToDiscover: (Int) -> Unit,
    openDownloadPage: (String) -> Unit,
    viewModel: LibraryViewModel,
    items: Map<LibraryCategory, List<LibraryItem>>,
    scope: CoroutineScope,
    onEditScene: (SceneId) -> Unit,
    onEditSoundEffect: (SoundId) -> Unit,
    paddingValues: PaddingValues,
) {
    // Only render content once we've finished loading the current tab.
    if (state.isLoadingCurrentTab) return

    // Check if the current tabs library is empty or has data within it
    if (!state.hasItems) {
        // The nudge's download and dismiss lambdas are wrapped in remember, keyed on
        // openDownloadPage and viewModel, so the banner gets the same lambda instances across
        // recompositions until a key changes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the library is empty the update nudge sits above the tab row.
            state.updateNudgeBanner?.let { nudge ->
                UpdateNudgeBanner(
                    nudge = nudge,
                    onDownload = remember(openDownloadPage) {
                        { openDownloadPage(UPDATE_NUDGE_DOWNLOAD_PAGE_URL) }
                    },
                    onDismiss = remember(viewModel) {
                        { viewModel.handleIntent(LibraryIntent.OnDismissUpdateNudge) }
                    },
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                )
            }

            // A secondary row that allows the user to switch between the library categories
            SecondaryTabRow(
                selectedTabIndex = state.selectedTabIndex,
                modifier = Modifier.fillWidthOfParent(16.dp).padding(horizontal = 16.dp)
            ) { LibraryScreenTabContent(items, state, viewModel) }

            // Displays the empty library screen for the selected tab
            EmptyLibraryScreen(
                selectedTabIndex = state.selectedTabIndex,
                modifier = Modifier.fillMaxSize(),
                onNavigateToDiscover = {
                    navigateToDiscover(state.selectedTabIndex)
                },
            )
        }
    } else {
        // The first tab uses adaptive grid cells, every other tab a single column
        val columns = when (state.selectedTabIndex) {
            // Adaptive fits as many columns of at least 150dp as the width allows, so a 360dp-wide
            // grid gets two columns of 180dp and a 300dp one gets two of 150dp, while any tab
            // index other than 0 always gets one full-width column.
            0 -> GridCells.Adaptive(minSize = 150.dp)
            else -> GridCells.Fixed(1)
        }
        // The scrollbar box receives the negated tutorial flag and a top padding equal to the
        // expanded top app bar height.
        VerticalScrollbarBox(
            gridScrollState,
            Modifier
                .fillMaxSize()
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            !isTutorialActive,
            PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
        ) {
            // Only this branch passes scope and the scene and sound-effect edit callbacks on; the
            // empty layout never uses them.
            LibraryScreenGridContent(
                isTutorialActive = isTutorialActive,
                paddingValues = paddingValues,
                columns = columns,
                gridScrollState = gridScrollState,
                state = state,
                openDownloadPage = openDownloadPage,
                viewModel = viewModel,
                items = items,
                scope = scope,
                onEditScene = onEditScene,
                onEditSoundEffect = onEditSoundEffect
            )
        }
    }
}

/**
 * Shows the library introduction tutorial overlay.
 */
@Composable
private fun LibraryScreenIntroOverlay(
    viewModel: LibraryViewModel
) {
    // Finishing the overlay does not end the tutorial directly; it sends
    // OnSetTutorialExitDialog(true) so the view model can open the exit dialog, and the remembered
    // lambda is rebuilt only when viewModel changes.
    IntroduceLibraryOverlay(
        onDone = remember(viewModel) {
            { viewModel.handleIntent(LibraryIntent.OnSetTutorialExitDialog(true)) }
        }
    )
}

/**
 * Declared on RowScope, so it can only be called from inside a row-scoped content block such as a
 * button's content.
 */
@Composable
private fun RowScope.EmptyLibraryScreenButtonLabel(
    buttonText: String
) {
    Text(buttonText)
}
