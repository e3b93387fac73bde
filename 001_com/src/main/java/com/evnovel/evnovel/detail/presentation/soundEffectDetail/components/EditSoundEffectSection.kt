/*
 * Shows an editor that splits the inventory scenes into two checkbox lists: scenes whose ids are
 * in originalSceneIds, and all other scenes. Each list has a header with a bulk action. Its label,
 * and the direction that action toggles, depend on whether every scene in that list is currently
 * selected. An empty list gets a blank rounded placeholder and a null action label. Selection is
 * not stored here: the caller supplies selectedSceneIds and receives every change through the
 * callbacks, so checkmarks move only after the caller passes a new set.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.components.SceneFlushListItem
import com.evnovel.evnovel.core.presentation.components.SectionHeaderWithBulkAction
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_action_add_all
import tortenix.composeapp.generated.resources.common_action_remove_all
import tortenix.composeapp.generated.resources.common_action_restore_all
import tortenix.composeapp.generated.resources.common_action_unselect_all
import tortenix.composeapp.generated.resources.common_label_added_to
import tortenix.composeapp.generated.resources.common_label_available_on_your_device

@Composable
fun EditSoundEffectSection(
    inventoryScenes: List<InventoryScene>,
    selectedSceneIds: Set<String>,
    originalSceneIds: Set<String>,
    onToggleScene: (sceneId: String) -> Unit,
    onToggleAllConfigured: (select: Boolean) -> Unit,
    onToggleAllAvailable: (select: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // Membership depends on originalSceneIds, not on the current selection, so unchecking a
        // configured scene leaves it in this list. The filter reruns only when the scene list or
        // the original ids change.
        val configuredScenes = remember(inventoryScenes, originalSceneIds) {
            inventoryScenes.filter { scene -> scene.id in originalSceneIds }
        }

        // The isNotEmpty guard matters because all() returns true on an empty list. Without it, an
        // empty section would count as fully selected. Example: configured {a, b} and selected {a}
        // gives false, so the header shows the restore label and the action calls
        // onToggleAllConfigured(true).
        val areAllConfiguredSelected = configuredScenes.isNotEmpty() && configuredScenes.all { scene ->
            scene.id in selectedSceneIds
        }

        // The lambda is keyed on the flag, so it always sends the opposite of the state from the
        // latest composition, and it is rebuilt each time the flag flips.
        val configuredToggleAll = remember(onToggleAllConfigured, areAllConfiguredSelected) {
            {
                onToggleAllConfigured(!areAllConfiguredSelected)
            }
        }

        // When there are no configured scenes, null is passed as the action label.
        SectionHeaderWithBulkAction(
            title = stringResource(Res.string.common_label_added_to),
            actionLabel = if (configuredScenes.isEmpty()) null else stringResource(
               if (areAllConfiguredSelected) {
                   Res.string.common_action_remove_all
               } else Res.string.common_action_restore_all
            ),
            onAction = configuredToggleAll
        )

        Spacer(modifier = Modifier.height(8.dp))

        if (configuredScenes.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                configuredScenes.forEach { scene ->
                    SceneToggleItem(
                        modifier = Modifier.fillMaxWidth(),
                        scene = scene,
                        isChecked = scene.id in selectedSceneIds,
                        onToggle = onToggleScene
                    )
                }
            }
        } else {
            // Shown in place of the list so the section keeps a visible block when no scenes are
            // configured.
            EmptySceneListPlaceholder(modifier = Modifier.fillMaxWidth())
        }

        Spacer(modifier = Modifier.height(24.dp))

        // This is the exact complement of configuredScenes, so each inventory scene appears in
        // exactly one of the two lists.
        val availableScenes = remember(inventoryScenes, originalSceneIds) {
            inventoryScenes.filterNot { scene -> scene.id in originalSceneIds }
        }

        // Example: available {c, d} and selected {c, d} gives true, so the header shows the
        // unselect label and the action calls onToggleAllAvailable(false).
        val areAllAvailableSelected = availableScenes.isNotEmpty() && availableScenes.all { scene ->
            scene.id in selectedSceneIds
        }

        // As with the configured header, the callback receives the negation of the current
        // all-selected state.
        val availableToggleAll = remember(onToggleAllAvailable, areAllAvailableSelected) {
            {
                onToggleAllAvailable(!areAllAvailableSelected)
            }
        }

        SectionHeaderWithBulkAction(
            title = stringResource(Res.string.common_label_available_on_your_device),
            actionLabel = if (availableScenes.isEmpty()) null else stringResource(
                if (areAllAvailableSelected) {
                    Res.string.common_action_unselect_all
                } else Res.string.common_action_add_all
            ),
            onAction = availableToggleAll
        )

        Spacer(modifier = Modifier.height(8.dp))

        if (availableScenes.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                availableScenes.forEach { scene ->
                    SceneToggleItem(
                        modifier = Modifier.fillMaxWidth(),
                        scene = scene,
                        isChecked = scene.id in selectedSceneIds,
                        onToggle = onToggleScene
                    )
                }
            }
        } else {
            EmptySceneListPlaceholder(modifier = Modifier.fillMaxWidth())
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun EmptySceneListPlaceholder(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(16.dp)
    // The placeholder has a fixed height of 88dp and no content; only its shape and container
    // color make it visible.
    Surface(
        modifier = modifier.height(88.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceContainer
    ) {}
}

@Composable
private fun SceneToggleItem(
    scene: InventoryScene,
    isChecked: Boolean,
    onToggle: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The one resolved name is used both for the headline text and for the image content
    // description.
    val resolvedName = resolveLocalized(scene.name)
    val shape = RoundedCornerShape(12.dp)

    // The whole surface is the click target and is announced as a checkbox. onValueChange ignores
    // the new Boolean and passes only the scene id, so the caller decides whether the scene is
    // added or removed.
    Surface(
        modifier = modifier.toggleable(
            value = isChecked,
            role = Role.Checkbox,
            onValueChange = remember(onToggle, scene) { { onToggle(scene.id) } }
        ),
        shape = shape
    ) {
        SceneFlushListItem(
            imageUrl = scene.sceneImageUrl,
            headlineContent = {
                Text(resolvedName)
            },
            imageContentDescription = resolvedName,
            trailingContent = {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = null
                )
            }
        )
    }
}
