/*
 * Logs an SfxCustomization analytics event when the set of scenes a sound effect belongs to
 * changes. It compares the caller's before and after scene-id sets, counts additions and removals
 * by set difference, and returns without logging if the sets are equal.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.SfxType
import com.evnovel.evnovel.core.domain.localization.englishName

class LogSfxCustomizationUseCase(
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(
        sfxId: String,
        sfxName: Map<String, String>,
        sfxType: SfxType,
        originalSceneIds: Set<String>,
        finalSceneIds: Set<String>,
    ) {
        // check that the sfx library customization has actually occurred
        if (originalSceneIds == finalSceneIds) return

        // get info for the analytics customization event from the active scenes sets
        val sceneAdditions = finalSceneIds - originalSceneIds
        // Example: original {s1, s2} and final {s2, s3, s4} give 2 added, 1 removed and a final
        // count of 3.
        val sceneRemovals = originalSceneIds - finalSceneIds

        analytics.logEvent(
            AnalyticsEvent.SfxCustomization(
                sfxId = sfxId,
                sfxName = sfxName.englishName(),
                sfxType = sfxType,
                scenesAddedCount = sceneAdditions.size,
                scenesRemovedCount = sceneRemovals.size,
                finalConfiguredScenesCount = finalSceneIds.size
            )
        )
    }
}
