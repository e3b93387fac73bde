/*
 * Records analytics events when ambience playback levels change in the currently selected scene.
 * The two public invoke overloads read the first value of the selected-scene flow and return
 * silently when no scene is selected; the single-ambience overload tells the session tracker about
 * the change before that check. Both paths end in the five-argument logAmbienceLevelChange, which
 * builds one AmbienceLevelChange event per ambience. The bulk path first works out which ambiences
 * actually change and batches name lookups.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.useCase.ObserveAmbienceStatesUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import kotlin.time.Clock
import kotlinx.coroutines.flow.first

class LogAmbienceLevelChangeUseCase(
    private val observeSelectedScene: ObserveSelectedSceneUseCase,
    private val observeAmbienceStates: ObserveAmbienceStatesUseCase,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val sceneSessionTracker: ISceneSessionTrackerService,
    private val analytics: IAnalytics,
    private val clock: Clock,
) {
    /**
     * The tracker is notified before the scene lookup, so the change is counted even when no scene
     * is selected and no event is sent.
     */
    suspend operator fun invoke(ambienceId: AmbienceId, newLevel: AmbiencePlaybackLevel) {
        sceneSessionTracker.onAmbienceChanged()

        val sceneId = observeSelectedScene().first()?.id ?: return

        logAmbienceLevelChange(sceneId, ambienceId, newLevel)
    }

    /**
     * A null ambienceIds means every ambience in the current state map. Only entries whose current
     * level differs from newLevel are kept: with states A at 50 and B at 0 and a newLevel of 0,
     * only A is logged.
     */
    suspend operator fun invoke(
        ambienceIds: List<AmbienceId>? = null,
        newLevel: AmbiencePlaybackLevel,
    ) {
        val sceneId = observeSelectedScene().first()?.id ?: return

        val ambienceIdsToChange =
            observeAmbienceStates().first()
                .filter { (ambience, level) ->
                    level != newLevel && (ambienceIds == null || ambienceIds.any { id -> id == ambience.id })
                }
                .keys
                .map { it.id }

        logAmbienceLevelChanges(sceneId, ambienceIdsToChange, newLevel)
    }

    private suspend fun logAmbienceLevelChanges(
        sceneId: String,
        ambienceIds: List<AmbienceId>,
        newLevel: AmbiencePlaybackLevel,
    ) {
        // With nothing to change, the tracker is not updated and no event is sent.
        if (ambienceIds.isEmpty()) {
            return
        }

        // The tracker is updated once with the count rather than once per ambience.
        sceneSessionTracker.onAmbienceChanged(totalChanges = ambienceIds.size)

        val sceneName = getAnalyticsContentNameUseCase.sceneName(sceneId)
        val ambienceNamesById = getAnalyticsContentNameUseCase.ambienceNames(ambienceIds)

        ambienceIds.forEach { id ->
            val ambienceId = id.value
            // Falls back to the raw id string when the batch lookup has no name for it.
            val ambienceName = ambienceNamesById[id] ?: ambienceId

            logAmbienceLevelChange(
                ambienceId = ambienceId,
                ambienceName = ambienceName,
                sceneId = sceneId,
                sceneName = sceneName,
                newLevel = newLevel,
            )
        }
    }

    private suspend fun logAmbienceLevelChange(
        sceneId: String,
        ambienceId: AmbienceId,
        newLevel: AmbiencePlaybackLevel,
    ) {
        val sceneName = getAnalyticsContentNameUseCase.sceneName(sceneId)
        val ambienceName = getAnalyticsContentNameUseCase.ambienceName(ambienceId)
        logAmbienceLevelChange(ambienceId.value, ambienceName, sceneId, sceneName, newLevel)
    }

    private suspend fun logAmbienceLevelChange(
        ambienceId: String,
        ambienceName: String,
        sceneId: String,
        sceneName: String,
        newLevel: AmbiencePlaybackLevel,
    ) {
        analytics.logEvent(
            AnalyticsEvent.AmbienceLevelChange(
                ambienceId = ambienceId,
                ambienceName = ambienceName,
                sceneId = sceneId,
                selectedSceneName = sceneName,
                ambienceLevel = newLevel,
                timestamp = clock.now().toEpochMilliseconds(),
            )
        )
    }
}
