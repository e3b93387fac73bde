/*
 * Renders the scene-editing area as two tabs, one for ambience sound effects and one for one-shot
 * sound effects, using Compose Material 3. EditSceneSection holds no state of its own: the caller
 * supplies the tab index, the selected effect id sets and the library effect lists, and receives
 * every user action through callbacks. EditSceneTabs reports a tap as index 0 or 1, the caller
 * feeds the new index back as selectedEditTabIndex, and the when block then picks which
 * EditSceneEffectTab to show. Both tabs share the entitlement flag and the locked-item callback,
 * so locked items are handled the same way in each.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.detail.presentation.sceneDetail.EffectSection
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.edit_label_add_to_available_ambiences
import tortenix.composeapp.generated.resources.edit_label_add_to_available_one_shots
import tortenix.composeapp.generated.resources.edit_label_add_to_scenes_saved_ambiences
import tortenix.composeapp.generated.resources.edit_label_add_to_scenes_saved_one_shots
import tortenix.composeapp.generated.resources.edit_label_added_all_ambiences
import tortenix.composeapp.generated.resources.edit_label_added_all_one_shots

/**
 * Switching tabs shows nothing new until the caller updates selectedEditTabIndex, because the
 * index is only read from this parameter and never stored here.
 */
@Composable
fun EditSceneSection(
    libraryScene: LibraryScene,
    hasActiveEntitlement: Boolean,
    libraryAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    libraryOneShotEffects: List<LibraryOneShotSoundEffect>,
    selectedAmbienceEffectIds: Set<String>,
    selectedOneShotEffectIds: Set<String>,
    selectedEditTabIndex: Int,
    onSelectEditTab: (Int) -> Unit,
    onToggleAmbienceEffect: (String) -> Unit,
    onToggleOneShotEffect: (String) -> Unit,
    onToggleAllAmbienceEffects: (EffectSection, Boolean) -> Unit,
    onToggleAllOneShotEffects: (EffectSection, Boolean) -> Unit,
    onLockedItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved once here so either tab's saved-effects text can insert the localized scene name.
    val localizedSceneName = resolveLocalized(libraryScene.name)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a fixed 16dp gap above the tab row, whichever tab is active.
        Spacer(modifier = Modifier.height(16.dp))
        EditSceneTabs(
            selectedTabIndex = selectedEditTabIndex,
            onSelectTab = onSelectEditTab
        )

        // Index 0 maps to ambiences and 1 to one-shots, the same numbers EditSceneTabs sends; any
        // other index renders only the tab row with nothing below it.
        when (selectedEditTabIndex) {
            // Passes the scene's configured ambience list and the library's ambience list,
            // together with the selected ids and three localized messages named for the
            // empty-saved, empty-available and all-added cases; only the saved-effects message is
            // formatted with the scene name.
            0 -> EditSceneEffectTab(
                configuredEffects = libraryScene.configuredAmbienceEffects,
                installedEffects = libraryAmbienceEffects,
                configuredEffectIds = selectedAmbienceEffectIds,
                onToggleEffect = onToggleAmbienceEffect,
                onToggleAllEffects = onToggleAllAmbienceEffects,
                onLockedItemClick = onLockedItemClick,
                hasActiveEntitlement = hasActiveEntitlement,
                emptyConfiguredText = stringResource(
                    Res.string.edit_label_add_to_scenes_saved_ambiences,
                    localizedSceneName
                ),
                emptyInstalledText = stringResource(Res.string.edit_label_add_to_available_ambiences),
                allAddedText = stringResource(Res.string.edit_label_added_all_ambiences),
                highlightedEffectId = "Location"
            )

            // No highlightedEffectId is passed here, so the one-shot tab highlights nothing. Only
            // the ambience tab highlights the tutorial's "Location" effect.
            1 -> EditSceneEffectTab(
                configuredEffects = libraryScene.configuredOneShotEffects,
                installedEffects = libraryOneShotEffects,
                configuredEffectIds = selectedOneShotEffectIds,
                onToggleEffect = onToggleOneShotEffect,
                onToggleAllEffects = onToggleAllOneShotEffects,
                onLockedItemClick = onLockedItemClick,
                hasActiveEntitlement = hasActiveEntitlement,
                emptyConfiguredText = stringResource(
                    Res.string.edit_label_add_to_scenes_saved_one_shots,
                    localizedSceneName
                ),
                emptyInstalledText = stringResource(Res.string.edit_label_add_to_available_one_shots),
                allAddedText = stringResource(Res.string.edit_label_added_all_one_shots)
            )
        }
    }
}

/**
 * The tab labels are literal strings rather than string resources, unlike the messages passed to
 * each effect tab.
 */
@Composable
private fun EditSceneTabs(
    selectedTabIndex: Int,
    onSelectTab: (Int) -> Unit
) {
    // The row places its indicator from selectedTabIndex, so both the indicator and the
    // highlighted Tab follow the caller's index.
    SecondaryTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each Tab is selected when its fixed index equals selectedTabIndex and sends that fixed
        // index on click; for example, with index 1 selected, tapping this tab calls
        // onSelectTab(0).
        Tab(
            selected = selectedTabIndex == 0,
            onClick = { onSelectTab(0) },
            text = { Text("Ambiences") },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Mirrors the first tab with index 1; adding a tab needs a new index here and a matching
        // branch in the when of EditSceneSection.
        Tab(
            selected = selectedTabIndex == 1,
            onClick = { onSelectTab(1) },
            text = { Text("One-shots") },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
