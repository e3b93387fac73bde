/*
 * Holds nine preview renderings of CollectionPageScreenContent as single composable lambdas, each
 * passing a different CollectionPageState plus three positional no-op callbacks. Seven start from
 * PreviewCollectionPage.state and copy it, changing only the fields a case needs: subscription,
 * downloads in flight, long titles, free-scene counts, per-scene access and download size. The
 * other two build a bare CollectionPageState from little more than an id. Because every callback
 * is empty, each preview only shows layout for its state and never starts an action.
 */
@file:Suppress(
    names = [
        "ObjectPropertyName",
        "MemberVisibilityCanBePrivate",
        "UnusedPrivateMember",
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "RemoveRedundantQualifierName",
        "DEPRECATION",
        "DeprecatedCallableAddReplaceWith",
        "FunctionName",
        "RemoveExplicitTypeArguments"
    ]
)

package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.runtime.Composable
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState

public object ComposableSingletonsCollectionPageScreenPreviewsKt {
    /**
     * Baseline case that uses the shared preview state unchanged.
     */
    @JvmField
    internal val lambda_642895427: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state,
                {},
                {},
                {},
            )
    }

    /**
     * A subscriber downloading the whole collection: two ids are downloading, one of them is also
     * being prepared while playback is PLAYING, nothing is downloaded yet, the size is unknown and
     * progress is 0.
     */
    @JvmField
    internal val lambda_233258432: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    isSubscribed = true,
                    downloadingIds = setOf(
                        "dungeon",
                        "lair",
                    ),
                    preparingSceneId = "dungeon",
                    playbackState = PlaybackState.PLAYING,
                    downloadedIds = emptyList(),
                    collectionSize = null,
                    downloadProgress = 0,
                    isDownloadingCollection = true,
                ),
                {},
                {},
                {},
            )
    }

    /**
     * Tests a long title with the subtitle removed. header?.copy returns null when the base header
     * is null, so the header would then stay null.
     */
    @JvmField
    internal val lambda_671534193: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    header =
                    PreviewCollectionPage.state.header?.copy(title = "Haunted Manors, Crypts and Other Places Best Left Alone", subtitle = null),
                ),
                {},
                {},
                {},
            )
    }

    /**
     * Only collectionId and isLoading = false are set, so every other field keeps its constructor
     * default.
     */
    @JvmField
    internal val lambda_1868873773: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                CollectionPageState(
                    collectionId = "retired",
                    isLoading = false,
                ),
                {},
                {},
                {},
            )
    }

    /**
     * Like the previous case, except isLoading is left at its default, so the page shows whatever
     * that default flag produces.
     */
    @JvmField
    internal val lambda_1186649063: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                CollectionPageState(
                    collectionId = "fantasy",
                ),
                {},
                {},
                {},
            )
    }

    /**
     * The base state with collectionSize cleared, for the case where no download size is known.
     */
    @JvmField
    internal val lambda_1172463141: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    collectionSize = null,
                ),
                {},
                {},
                {},
            )
    }

    /**
     * Two free scenes: each non-premium scene is made accessible and premium scenes are kept as
     * they are. Downloads and size are cleared.
     */
    @JvmField
    internal val lambda_1682444507: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    header =
                    PreviewCollectionPage.state.header?.copy(freeSceneCount = 2),
                    scenes =
                    PreviewCollectionPage.state.scenes.map { scene -> if (scene.isPremium) scene else scene.copy(
                        isUserAccessible = true
                    ) },
                    downloadedIds = emptyList(),
                    collectionSize = null,
                ),
                {},
                {},
                {},
            )
    }

    /**
     * Full access: every scene is accessible regardless of premium, the user is subscribed,
     * freeSceneCount is 3, nothing is downloaded, the size is unknown and progress is 0.
     */
    @JvmField
    internal val lambda_1349401354: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    header =
                    PreviewCollectionPage.state.header?.copy(freeSceneCount = 3),
                    scenes =
                    PreviewCollectionPage.state.scenes.map { scene -> scene.copy(isUserAccessible = true) },
                    isSubscribed = true,
                    downloadedIds = emptyList(),
                    collectionSize = null,
                    downloadProgress = 0,
                ),
                {},
                {},
                {},
            )
    }

    /**
     * No free scenes and no accessible scenes, yet two scenes are already downloaded. The size
     * object lists the same two keys, is marked incomplete and caps the total at 221,773,168
     * bytes, roughly 222 MB.
     */
    @JvmField
    internal val lambda_1906229119: @Composable (() -> Unit) = {
        CollectionPageScreenContent(
                state =
                PreviewCollectionPage.state.copy(
                    header =
                    PreviewCollectionPage.state.header?.copy(freeSceneCount = 0),
                    scenes =
                    PreviewCollectionPage.state.scenes.map { scene -> scene.copy(isUserAccessible = false) },
                    downloadedIds =
                    listOf(
                        "tavern",
                        "dungeon",
                    ),
                    collectionSize =
                    CollectionDownloadSize(
                        storageKeys =
                        listOf(
                            "tavern",
                            "dungeon",
                        ),
                        complete = false,
                        maxTotalBytes = 221_773_168L,
                    ),
                ),
                {},
                {},
                {},
            )
    }
}
