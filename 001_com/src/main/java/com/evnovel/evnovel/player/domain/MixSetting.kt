/*
 * Lists the same three constants as MixPreset, but IPlayerService's signatures use only MixPreset.
 */
package com.evnovel.evnovel.player.domain

enum class MixSetting {
    DEFAULT,
    MUSIC_BOOSTED,
    AMBIENCE_BOOSTED
}
