package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.foreground.IForegroundServiceController
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.session.domain.scene.useCase.EndSceneSessionUseCase
import kotlinx.coroutines.flow.first

public class SelectSceneUseCase(
    private val playerController: IPlayerService,
    private val foregroundServiceController: IForegroundServiceController,
    private val endSceneSessionUseCase: EndSceneSessionUseCase,
    private val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase,
    private val logScenePillarStateChangeUseCase: LogScenePillarStateChangeUseCase,
    private val observeInventorySceneByIdUseCase: ObserveInventorySceneByIdUseCase,
) {

    /**
     * Select a scene by its unique id, coordinate audio playback on success.
     * When switching from another scene, playing ambiences not in the new scene are logged as OFF
     * and the previous scene session is ended before the selection.
     *
     * @param sceneId The scene ID to select.
     * @return Result.Success if selection succeeded and playback coordinated.
     *         Returns the original error if selection failed (service is not started).
     */
    public suspend operator fun invoke(sceneId: String): Result<Unit, DataError> {
        // Read before selectScene, which replaces the selected scene. Null means no scene was
        // selected yet.
        val previousSceneId = playerController.observeSelectedSceneFlow().first()?.id
        // If transitioning from an existing scene, log ambiences not in the new scene as OFF and end the scene session
        if (previousSceneId != null) {
            // This runs before selectScene, so the OFF log and the session end happen even if the
            // selection then fails.
            val ambienceIdsToLogOff = getAmbienceIdsNotInNewScene(sceneId)
            logAmbienceLevelChangeUseCase(ambienceIds = ambienceIdsToLogOff, newLevel = AmbiencePlaybackLevel.OFF)
            endSceneSessionUseCase(SceneEndReason.SWITCHED)
        }

        val result = playerController.selectScene(sceneId)

        // On error, the foreground service is not started and no pillar state is logged.
        if (result is Result.Error) return result
        foregroundServiceController.startService()
        logPillarStateOnSceneChangeEvent(previousSceneId)
        return result
    }

    /**
     * Returns null when the new scene is not found in the inventory. Example: with A and B playing
     * and the new scene configuring B and C, the result is [A].
     */
    private suspend fun getAmbienceIdsNotInNewScene(newSceneId: String): List<AmbienceId>? {
        val newScene = observeInventorySceneByIdUseCase(newSceneId).first() ?: return null

        val newSceneAmbienceIds = newScene.configuredAmbienceEffects
            .map { AmbienceId(it.id) }
            .toSet()

        // Get current playing ambiences and filter to those not in the new scene
        return playerController.observeAmbienceStatesFlow()
            .first()
            .filter { (ambience, level) ->
                level != AmbiencePlaybackLevel.OFF &&
                        !newSceneAmbienceIds.contains(ambience.id)
            }
            .map { (ambience, _) -> ambience.id }
    }

    private suspend fun logPillarStateOnSceneChangeEvent(previousSceneId: String?) {
        // The very first selection, with no previous scene, logs no pillar state.
        if (previousSceneId == null) return

        val pillarState = playerController.observeMusicPillarStateFlow().first()
        // Takes the id from the player rather than from the requested id, and skips logging if
        // nothing is selected.
        val newSceneId = playerController.observeSelectedSceneFlow().first()?.id ?: return
        // Only these three states are logged; any other pillar state skips the log.
        val isActivePlayPillar = pillarState == MusicPillarState.EXPLORE ||
                pillarState == MusicPillarState.COMBAT ||
                pillarState == MusicPillarState.VICTORY
        if (!isActivePlayPillar) return

        logScenePillarStateChangeUseCase(sceneId = newSceneId, pillarState = pillarState)
    }
}
