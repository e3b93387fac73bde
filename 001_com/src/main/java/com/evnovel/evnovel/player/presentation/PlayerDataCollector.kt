/*
 * Each domain player snapshot is turned into a new player state for the view model, and no state
 * is kept here. The previous selected scene is read from the view model before its state is
 * replaced, and the scene ids are compared to decide what else happens. A scene switch between two
 * loaded scenes gets a fresh grid scroll state. Any change of scene id, including the first load
 * or clearing the scene, re-anchors the intensity baseline through the view model's use case.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.evnovel.evnovel.player.domain.models.PlayerData
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.presentation.models.PlayerAmbienceGroup
import com.evnovel.evnovel.player.presentation.models.PlayerOneShotGroup
import com.evnovel.evnovel.player.presentation.models.toPlayerUIAmbienceEffect
import com.evnovel.evnovel.player.presentation.models.toPlayerUIOneShotEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Translates domain [PlayerData] into the ui, general, ambience, music and one-shot
 * parts of [PlayerState].
 *
 * Also resets the immersive grid scroll state when switching from one scene to another,
 * and re-anchors the intensity baseline whenever the scene identity changes.
 */
internal class PlayerDataCollector(private val viewModel: PlayerViewModel) : FlowCollector<PlayerData> {

    override suspend fun emit(value: PlayerData) {
        // This must be read before the assignment below; afterwards general.selectedScene already
        // holds the new scene and the ids would always match.
        val oldScene = viewModel.state.general.selectedScene
        val newScene = value.selectedScene
        // Only ids are compared, so a new scene object with the same id (for example with changed
        // setEvents) counts as the same scene; null to a scene, or a scene to null, counts as
        // different.
        val isDifferentScene = newScene?.id != oldScene?.id
        // A switch needs both sides non-null, so the first scene loaded (old null) or a cleared
        // scene (new null) keeps the scroll position but still re-anchors below.
        val isNewSceneSwitch = isDifferentScene && value.selectedScene != null && oldScene != null

        // Each section is copied from the current state, so fields not set here (selectedTab,
        // dialog flags, victoryProgress, tutorialState) survive every emission; ambiences are
        // grouped by sortCategory, ordered by sortOrder inside a group and groups by category
        // sortOrder, while one-shots are ordered by name inside a group.
        viewModel.state = (
            viewModel.state.copy(
                ui = viewModel.state.ui.copy(enableMixControls = value.enableMixControls),
                general = viewModel.state.general.copy(
                    playbackState = value.playbackState,
                    selectedScene = value.selectedScene,
                    mixValues = value.mixValues
                ),
                ambience = viewModel.state.ambience.copy(
                    currentVariation = value.currentAmbienceVariation,
                    ambienceVariations = value.selectedScene?.setEvents ?: emptyList(),
                    ambienceEffects = value.ambienceStates.map { (key, level) ->
                        key.toPlayerUIAmbienceEffect(level)
                    },
                    groupedAmbiences = value.ambienceStates.keys
                        .groupBy { it.sortCategory }
                        .map { (cat, list) ->
                            PlayerAmbienceGroup(
                                category = cat,
                                ambiences = list
                                    .sortedBy { it.sortOrder }
                                    .map { it.toPlayerUIAmbienceEffect(value.ambienceStates[it] ?: AmbiencePlaybackLevel.OFF) }
                            )
                        }
                        .sortedBy { it.category.sortOrder }
                ),
                music = viewModel.state.music.copy(
                    pillarState = value.pillarState,
                    intensity = value.musicIntensity,
                    isVocalsOn = value.isVocalsOn
                ),
                oneShots = viewModel.state.oneShots.copy(
                    groupedOneShots = value.oneShots
                        .groupBy { it.sortCategory }
                        .map { (cat, list) ->
                            PlayerOneShotGroup(
                                category = cat,
                                oneShots = list.sortedBy { it.name }.map { it.toPlayerUIOneShotEffect() }
                            )
                        }
                        .sortedBy { it.category.sortOrder }
                )
            )
        )

        if (isNewSceneSwitch) {
            // A new LazyGridState starts at the top, so the new scene's grid does not open at the
            // old scene's offset.
            viewModel.immersiveGridScrollState = LazyGridState()
        }

        // Re-anchor the immersive-intensity baseline when the underlying scene
        // genuinely changes. Intensity edits within the same scene are untouched
        // thanks to the sceneId guard.
        if (isDifferentScene) {
            // Passes null when the scene was cleared; otherwise it passes the 1-based detent level
            // of the current intensity, so detent index 0 becomes level 1.
            viewModel.anchorIntensityBaselineUseCase(
                newScene?.let {
                    nearestDetentIndexFor(
                        value = value.musicIntensity,
                        valueRange = IntensitySliderConfig.VALUE_RANGE,
                        numberOfDetents = IntensitySliderConfig.NUMBER_OF_DETENTS
                    ) + 1
                }
            )
        }
    }
}
