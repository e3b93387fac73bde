/*
 * Holds a scene's id, its name map and the chosen ambience and one-shot effects, together with the
 * original and selected id sets for each effect kind, so the removed ambience ids can be worked
 * out from the difference.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.player.domain.models.AmbienceId

internal data class SceneConfigurationSaveSnapshot(
    val sceneId: String,
    val sceneName: Map<String, String>,
    val selectedAmbienceEffects: List<InventoryAmbienceSoundEffect>,
    val selectedOneShotEffects: List<InventoryOneShotSoundEffect>,
    val originalAmbienceEffectIds: Set<String>,
    val selectedAmbienceEffectIds: Set<String>,
    val originalOneShotEffectIds: Set<String>,
    val selectedOneShotEffectIds: Set<String>,
) {
    /**
     * Recomputed on every read as original ids minus selected ids, each wrapped in AmbienceId; for
     * example, original {a, b} and selected {b, c} give [a].
     */
    val removedAmbienceIds: List<AmbienceId>
        get() = (originalAmbienceEffectIds - selectedAmbienceEffectIds).map(::AmbienceId)
}
