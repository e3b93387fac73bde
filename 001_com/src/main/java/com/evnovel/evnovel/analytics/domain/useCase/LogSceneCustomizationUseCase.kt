/*
 * Turns before-and-after snapshots of a scene's ambience and one-shot effect id sets into a single
 * SceneCustomization analytics event. The caller supplies both snapshots, set differences give the
 * added and removed counts, and nothing is logged when both pairs are unchanged.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.core.domain.localization.englishName

class LogSceneCustomizationUseCase(
    private val analytics: IAnalytics
) {
    /**
     * sceneName is a String-keyed map, and only its englishName() result is sent with the event.
     */
    suspend operator fun invoke(
        sceneId: String,
        sceneName: Map<String, String>,
        originalAmbienceEffectIds: Set<String>,
        finalAmbienceEffectIds: Set<String>,
        originalOneShotEffectIds: Set<String>,
        finalOneShotEffectIds: Set<String>
    ) {
        // check that the customization has actually occurred
        if (originalAmbienceEffectIds == finalAmbienceEffectIds &&
            originalOneShotEffectIds == finalOneShotEffectIds) {
            // Set equality ignores order, so the same ids in a different order do not count as a
            // customization.
            return
        }

        // get info for the analytics customization event from the active effects sets
        val ambienceAdditions = finalAmbienceEffectIds - originalAmbienceEffectIds
        // Example: original {a, b} and final {b, c} give additions {c} and removals {a}, so each
        // count is 1 while the final count is 2.
        val ambienceRemovals = originalAmbienceEffectIds - finalAmbienceEffectIds
        val oneShotAdditions = finalOneShotEffectIds - originalOneShotEffectIds
        val oneShotRemovals = originalOneShotEffectIds - finalOneShotEffectIds

        analytics.logEvent(
            AnalyticsEvent.SceneCustomization(
                sceneId = sceneId,
                sceneName = sceneName.englishName(),
                ambienceAddedCount = ambienceAdditions.size,
                ambienceRemovedCount = ambienceRemovals.size,
                oneShotAddedCount = oneShotAdditions.size,
                oneShotRemovedCount = oneShotRemovals.size,
                finalConfiguredAmbienceCount = finalAmbienceEffectIds.size,
                finalConfiguredOneShotCount = finalOneShotEffectIds.size,
            )
        )
    }
}
