/*
 * Player UI model of one tappable sound effect, sortable by category and carrying its tap event
 * and duration.
 */
package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

data class PlayerOneShot(
    val id: OneShotId,
    val isPremium: Boolean,
    val name: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
    val sortCategory: SoundEffectCategory,
    val tapEvent: String,
)
