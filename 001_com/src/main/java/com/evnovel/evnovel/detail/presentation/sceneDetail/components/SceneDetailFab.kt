/*
 * Chooses which single floating action button the scene detail screen shows, based on edit,
 * entitlement, download and tutorial state passed in by the caller. Unsaved edits always win and
 * show a plain save button. Otherwise an animated slot either offers a PRO unlock for locked
 * premium scenes or a download button. During the download tutorial step, that download button
 * also advances the tutorial.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

/**
 * Stateless; every action is reported back through the callback parameters, and the caller's
 * modifier goes to whichever outer element is shown.
 */
@Composable
fun SceneDetailFab(
    scene: DiscoverScene,
    hasActiveEntitlement: Boolean,
    isBusy: Boolean,
    isQueued: Boolean,
    hasUnsavedChanges: Boolean,
    onDownloadClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onSaveEditChanges: () -> Unit,
    onNextTutorialStep: () -> Unit,
    tutorialState: TutorialServiceState,
    modifier: Modifier = Modifier
) {
    // This branch ignores busy, queued, premium and download flags, so the save button appears
    // without any slide animation.
    if (hasUnsavedChanges) {
        ExtendedFloatingActionButton(
            text = { Text("Save Edit Changes") },
            icon = { Icon(Icons.Default.Save, contentDescription = null) },
            onClick = onSaveEditChanges,
            modifier = modifier,
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        )
    } else {
        val showSubscribe = scene.isPremium && !hasActiveEntitlement
        // For example, with the scene neither busy nor queued, a downloaded premium scene without
        // entitlement stays visible so it can offer the unlock. A downloaded free scene is hidden.
        val isVisible = !isBusy && !isQueued && (!scene.isDownloaded || showSubscribe)
        // The lambda offsets use the full width of the content, so the button slides in from the
        // right and back out over 200 ms.
        AnimatedVisibility(
            visible = isVisible,
            modifier = modifier,
            enter = slideInHorizontally(
                animationSpec = tween(200),
                initialOffsetX = { it },
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(200),
                targetOffsetX = { it },
            )
        ) {
            // This repeats the showSubscribe test, which picks the unlock button whenever the slot
            // is visible for a locked premium scene, downloaded or not.
            if (scene.isPremium && !hasActiveEntitlement) {
                ExtendedFloatingActionButton(
                    text = { Text("Unlock with PRO") },
                    icon = { Icon(Icons.Default.WorkspacePremium, contentDescription = null) },
                    onClick = onSubscribeClick,
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    contentColor = MaterialTheme.colorScheme.onTertiary
                )
            } else {
                // During the tutorial the download click also advances to the next step
                val fabOnClick: () -> Unit =
                    if (tutorialState.currentTutorialStep == TutorialStep.DOWNLOAD_FROM_SCENE_DETAIL.ordinal) {
                        // Keyed on both callbacks, so the combined lambda is rebuilt only when
                        // either changes. Download runs before the tutorial step advances.
                        remember(onDownloadClick, onNextTutorialStep) {
                            {
                                onDownloadClick()
                                onNextTutorialStep()
                            }
                        }
                    } else {
                        // Keyed on the download callback alone, since the tutorial callback is not
                        // used outside that step.
                        remember(onDownloadClick) {
                            { onDownloadClick() }
                        }
                    }
                // Only this button receives the "download_scene_fab" spotlight tag. The unlock and
                // save buttons carry none.
                ExtendedFloatingActionButton(
                    text = { Text("Download scene") },
                    icon = { Icon(Icons.Default.Download, contentDescription = null) },
                    onClick = fabOnClick,
                    modifier = Modifier.spotlightTag("download_scene_fab")
                )
            }
        }
    }
}
