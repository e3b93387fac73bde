package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.DefaultEffects
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.EditSceneSection
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.library.domain.models.LibraryScene

/*
 * The two sliding sections of the scene detail content: the scene edit section and
 * the default effects section, each followed by a divider.
 */
@Composable
private fun AnimatedVisibilityScope.sceneEditContent(
    libraryScene: LibraryScene?,
    hasActiveEntitlement: Boolean,
    libraryAmbienceEffects: List<FreesoundEffect>,
    libraryOneShotEffects: List<FreesoundEffect>,
    selectedAmbienceEffectIds: Set<Long>,
    selectedOneShotEffectIds: Set<Long>,
    selectedEditTabIndex: Int,
    editCallbacks: SceneEditCallbacks
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A scene not in the library has nothing to edit, so the column stays empty and no divider
        // is drawn.
        if (libraryScene != null) {
            EditSceneSection(
                libraryScene = libraryScene,
                hasActiveEntitlement = hasActiveEntitlement,
                libraryAmbienceEffects = libraryAmbienceEffects,
                libraryOneShotEffects = libraryOneShotEffects,
                selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                selectedOneShotEffectIds = selectedOneShotEffectIds,
                selectedEditTabIndex = selectedEditTabIndex,
                onSelectEditTab = editCallbacks.onSelectEditTab,
                onToggleAmbienceEffect = editCallbacks.onToggleAmbienceEffect,
                onToggleOneShotEffect = editCallbacks.onToggleOneShotEffect,
                onToggleAllAmbienceEffects = editCallbacks.onToggleAllAmbienceEffects,
                onToggleAllOneShotEffects = editCallbacks.onToggleAllOneShotEffects,
                onShowOpenWorldsDialog = editCallbacks.onShowOpenWorldsDialog
            )
            // This divider belongs to the edit section and shows only when that section does.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp).fillWidthOfParent(16.dp))
        }
    }
}

/**
 * The AnimatedVisibilityScope receiver means this can only be called from inside an
 * AnimatedVisibility content block. Unlike the edit content, it has no null check and always draws
 * both the effects and its divider.
 */
@Composable
private fun AnimatedVisibilityScope.defaultEffectsContent(
    scene: DiscoverScene
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val defaultAmbienceEffects = scene.defaultAmbienceEffects
        val defaultOneShotEffects = scene.defaultOneShotEffects
        // The two padding calls add up to 16 dp on the left and right plus 16 dp on top, with no
        // bottom padding.
        DefaultEffects(
            defaultAmbienceEffects = defaultAmbienceEffects,
            defaultOneShotEffects = defaultOneShotEffects,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        )
        // Unlike the edit section's divider, this one gets no horizontal padding before
        // fillWidthOfParent.
        HorizontalDivider(modifier = Modifier.fillWidthOfParent(16.dp))
    }
}
