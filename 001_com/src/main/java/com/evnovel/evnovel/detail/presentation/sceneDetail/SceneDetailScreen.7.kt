/*
 * Renders the scene detail page as one vertically scrolling column: a rounded header image card,
 * the description and last-updated label, the action buttons and a divider, then either an edit
 * section or a default-effects note, and finally the credits. All state is hoisted. The caller
 * passes the scene data, effect lists, selection sets, tab index, scroll state and callbacks. This
 * composable only derives three visibility flags from them and forwards the rest to child
 * composables. User scrolling is turned off while the tutorial is active.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.SceneActionButtons
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.components.Credits
import com.evnovel.evnovel.library.domain.models.LibraryScene

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.detail_label_last_updated

// Builds the scrollable column that holds the scene header, description,
// action buttons, divider, edit section, default effects and credits.
@Composable
fun SceneDetailScreenContent(
    scene: DiscoverScene,
    libraryScene: LibraryScene?,
    hasActiveEntitlement: Boolean,
    isTutorialActive: Boolean,
    imageType: ImageType,
    localizedSceneName: String,
    localizedSceneDescription: String,
    downloadSizeBytes: Long,
    formattedDateTime: String,
    playbackState: PlaybackState,
    libraryAmbienceEffects: List<Any>,
    libraryOneShotEffects: List<Any>,
    selectedAmbienceEffectIds: Set<Any>,
    selectedOneShotEffectIds: Set<Any>,
    selectedEditTabIndex: Int,
    screenWidth: Int,
    scrollState: ScrollState,
    onScenePreviewPlay: () -> Unit,
    onScenePreviewStop: () -> Unit,
    onPlaySceneClick: () -> Unit,
    editCallbacks: SceneEditCallbacks
) {
    // The Scaffold's innerPadding is applied after verticalScroll, so the inset becomes part of
    // the scrolled content rather than a fixed frame around it.
    Scaffold { innerPadding ->
        VerticalScrollbarBox(
            scrollState = scrollState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        state = scrollState,
                        enabled = !isTutorialActive
                    )
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // BoxWithConstraints exposes maxWidth, which sizes the image below. The padding
                // comes before clip, so the rounded 16dp corners are cut on the inset area, not
                // the full screen width.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 8.dp
                        )
                        .clip(RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.BottomStart,
                    propagateMinConstraints = false
                ) {
                    // The when has no else branch, so it must cover every ImageType case.
                    // sizeInBytes is null for downloaded scenes, so a download size is only
                    // supplied for scenes not yet on the device.
                    SceneImage(
                        imageUrl = when (imageType) {
                            ImageType.FOR_DETAIL -> scene.forDetailImageUrl
                            ImageType.FOR_LIST -> scene.forListImageUrl
                            ImageType.FOR_CAROUSEL -> scene.forCarouselImageUrl
                        },
                        name = localizedSceneName,
                        premium = scene.isPremium,
                        sizeInBytes = if (scene.isDownloaded) null else downloadSizeBytes,
                        modifier = Modifier.size(
                            width = maxWidth,
                            height = 300.dp
                        ),
                        nameTextFormatter = remember(localizedSceneName, screenWidth) {
                            // remember is keyed on the name and screenWidth, so the formatter is
                            // rebuilt only when either changes. For example, a width change after
                            // rotation creates a new formatter, while recomposition alone reuses
                            // the old one.
                            createSceneNameLabelFormatter(
                                sceneName = localizedSceneName,
                                screenWidth = screenWidth
                            )
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = localizedSceneDescription,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )
                    // The last-updated string resource takes formattedDateTime as its format
                    // argument, so the date is inserted by the resource text rather than
                    // concatenated here.
                    Text(
                        text = stringResource(Res.string.detail_label_last_updated, formattedDateTime),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    // Preview play/stop and full play are passed straight through. Any decision
                    // based on playbackState or entitlement is made inside SceneActionButtons.
                    SceneActionButtons(
                        scene = scene,
                        hasActiveEntitlement = hasActiveEntitlement,
                        playbackState = playbackState,
                        onScenePreviewPlay = onScenePreviewPlay,
                        onScenePreviewStop = onScenePreviewStop,
                        onPlaySceneClick = onPlaySceneClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    // The horizontalPadding given here is the same 16.dp this Column uses for its
                    // own horizontal padding.
                    HorizontalDivider(
                        modifier = Modifier.fillWidthOfParent(
                            horizontalPadding = 16.dp
                        )
                    )
                }

                // A scene is locked only when it is premium and the user has no active
                // entitlement. A free scene is never locked.
                val isLocked = scene.isPremium && !hasActiveEntitlement
                // Editing requires the scene to be downloaded, a library entry to exist, and the
                // scene not to be locked. For example, a downloaded premium scene with
                // hasActiveEntitlement false keeps the edit section hidden.
                val showEditSection = scene.isDownloaded && libraryScene != null && !isLocked
                // The default-effects note needs a scene that is not downloaded and has at least
                // one default ambience effect. Because this flag requires !isDownloaded and the
                // edit flag requires isDownloaded, the two sections are never visible at the same
                // time.
                val showDefaultEffects = !scene.isDownloaded && scene.defaultAmbienceEffects.any()

                AnimatedVisibility(
                    visible = showEditSection,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The check is repeated here because the compiler cannot smart-cast
                    // libraryScene through the separate showEditSection Boolean. The content can
                    // also still be drawn during the fade-out, and if libraryScene has become null
                    // by then, it renders nothing instead of failing.
                    if (libraryScene != null) {
                        SceneEditSection(
                            libraryScene = libraryScene,
                            hasActiveEntitlement = hasActiveEntitlement,
                            ambienceLoops = libraryAmbienceEffects,
                            oneShots = libraryOneShotEffects,
                            selectedEditTabIndex = selectedEditTabIndex,
                            selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                            selectedOneShotEffectIds = selectedOneShotEffectIds,
                            callbacks = editCallbacks,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }

                AnimatedVisibility(
                    visible = showDefaultEffects,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    DefaultEffectsInfo(scene = scene)
                }

                // Credits are shown for every scene, whatever the download, lock or library state.
                Credits(credits = scene.credits, modifier = Modifier.padding(horizontal = 16.dp))

                // Leaves 96dp of empty space after the credits at the end of the scrolled content.
                Spacer(Modifier.height(96.dp))
            }
        }
    }
}
