/*
 * Merges eight state streams (seven from the player service plus the inventory version) into one
 * PlayerData stream. The sources are first folded into two private holders, playback and music,
 * and these are then combined with scene state. Because combine waits for every source to emit
 * once, no PlayerData appears until all eight have emitted. After that, any new emission from any
 * source rebuilds the whole PlayerData.
 */
package com.evnovel.evnovel.player.domain.useCase

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.models.MixValues
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObservePlayerDataUseCase(
    private val playerService: IPlayerService,
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Each call builds a new cold flow, so every collector subscribes to all sources on its own.
     */
    operator fun invoke(): Flow<PlayerData> {
        val mixValuesStateFlow = playerService.observeMixValuesFlow()
        val playbackStateFlow = playerService.observePlaybackStateFlow()
        val musicIntensityFlow = playerService.observeIntensityFlow()
        val musicIntensityTouchStateFlow = playerService.observeIntensityTouchStateFlow()
        val vocalStateFlow = playerService.observeVocalsIsOn()
        val pillarStateFlow = playerService.observeMusicPillarStateFlow()
        val sceneStateFlow = playerService.observeSceneState()

        // Mix controls are only enabled once the inventory's major version is at least 5
        val playbackDataFlow = combine(
            mixValuesStateFlow,
            playbackStateFlow,
            inventoryRepository.observeVersion()
        ) { mixValues, playbackState, version -> PlaybackData(mixValues, playbackState, version.major >= 5) }
        // The lambda receives vocals before pillar and touch state, but MusicData takes touch
        // state second, so reordering either list silently swaps the Boolean fields.
        val musicDataFlow = combine(
            musicIntensityFlow,
            vocalStateFlow,
            pillarStateFlow,
            musicIntensityTouchStateFlow
        ) { musicIntensity, isVocalsOn, pillarState, musicIntensityTouchState -> MusicData(musicIntensity, musicIntensityTouchState, isVocalsOn, pillarState) }

        // Scene state supplies four PlayerData fields, and getAmbienceStatesWithDefinitions runs
        // again on every emission from any source.
        return combine(
            playbackDataFlow,
            musicDataFlow,
            sceneStateFlow
        ) { playbackData, musicData, sceneState ->
            PlayerData(
                mixValues = playbackData.mixValues,
                enableMixControls = playbackData.enableMixControls,
                playbackState = playbackData.playbackState,
                selectedScene = sceneState.selectedScene,
                musicIntensity = musicData.musicIntensity,
                isTouchingIntensity = musicData.musicIntensityTouchState,
                isVocalsOn = musicData.isVocalsOn,
                pillarState = musicData.pillarState,
                currentAmbienceVariation = sceneState.currentAmbienceVariation,
                ambienceStates = sceneState.getAmbienceStatesWithDefinitions(),
                oneShots = sceneState.oneShots
            )
        }
    }

    /**
     * Private holder for the first combine's result, which is read only by the final mapping.
     */
    private data class PlaybackData(
        val mixValues: MixValues,
        val playbackState: PlaybackState,
        val enableMixControls: Boolean
    )

    private data class MusicData(
        val musicIntensity: Float,
        val musicIntensityTouchState: Boolean,
        val isVocalsOn: Boolean,
        val pillarState: MusicPillarState
    )
}
