/*
 * Holds four fixed composable lambdas. Two render AllCollectionsScreenContent with loading
 * finished, and their navigation callbacks do nothing. The other two show the localized
 * collections title and a back-arrow icon labelled with the localized back text.
 */
package com.evnovel.evnovel.discover.presentation.allCollections

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evnovel.evnovel.discover.presentation.components.PreviewCollectionTiles
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.discover_title_collections

object ComposableSingletonsAllCollectionsScreen {
    /**
     * This is the empty case: loading is off and the collection list keeps its empty default, so
     * the content shows no tiles.
     */
    internal val lambda856169920: @Composable () -> Unit = {
        AllCollectionsScreenContent(
            uiState =
                AllCollectionsState(
                    isLoading = false,
                ),
            navigateBack = {},
            navigateToCollection = {},
        )
    }

    /**
     * Same as the empty case, but filled with the preview tile set.
     */
    internal val lambda447524865: @Composable () -> Unit = {
        AllCollectionsScreenContent(
            uiState =
                AllCollectionsState(
                    isLoading = false,
                    collections = PreviewCollectionTiles.all,
                ),
            navigateBack = {},
            navigateToCollection = {},
        )
    }

    internal val lambda1021830872: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.discover_title_collections),
        )
    }

    /**
     * The auto-mirrored arrow flips to point the other way in right-to-left layouts.
     */
    internal val lambda1807811128: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(Res.string.common_button_back),
        )
    }
}
