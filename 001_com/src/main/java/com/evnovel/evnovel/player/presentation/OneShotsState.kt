/*
 * Immutable holder for the grouped one-shots shown by the player, with an empty list by default.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.player.presentation.models.PlayerOneShotGroup

@Immutable
data class OneShotsState(
    val groupedOneShots: List<PlayerOneShotGroup> = emptyList(),
)
