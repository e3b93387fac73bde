/*
 * Snapshot of the player's scene, in which ambience playback levels are keyed by id and matched to
 * ambience definitions through that same id.
 */
package com.evnovel.evnovel.player.domain.models

data class SceneState(
    val selectedScene: PlayerScene?,
    val ambienceDefinitions: Map<AmbienceId, PlayerAmbience>,
    val ambienceStates: Map<AmbienceId, AmbiencePlaybackLevel>,
    val oneShots: Set<PlayerOneShot>,
    val currentAmbienceVariation: AmbienceVariationId?,
) {
    fun getAmbienceStatesWithDefinitions(): Map<PlayerAmbience, AmbiencePlaybackLevel> {
        // Ids in ambienceStates that have no matching definition are dropped instead of causing a
        // failure.
        return ambienceStates.mapNotNull { (id, level) ->
            ambienceDefinitions[id]?.let { it to level }
        }.toMap()
    }

    companion object {
        /**
         * Starting state, with nothing selected or playing.
         */
        val Empty = SceneState(
            selectedScene = null,
            ambienceDefinitions = emptyMap(),
            ambienceStates = emptyMap(),
            oneShots = emptySet(),
            currentAmbienceVariation = null
        )
    }
}
