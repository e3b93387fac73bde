/*
 * Lists the music pillar's states; any state but OFF counts as active continuous audio.
 */
package com.evnovel.evnovel.player.domain.models

enum class MusicPillarState {
    OFF,
    EXPLORE,
    COMBAT,
    VICTORY,
}
