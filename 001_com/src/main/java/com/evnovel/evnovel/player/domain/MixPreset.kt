/*
 * Names the three presets that IPlayerService.setMixPreset accepts, in declaration order.
 */
package com.evnovel.evnovel.player.domain

enum class MixPreset {
    DEFAULT,
    MUSIC_BOOSTED,
    AMBIENCE_BOOSTED
}
