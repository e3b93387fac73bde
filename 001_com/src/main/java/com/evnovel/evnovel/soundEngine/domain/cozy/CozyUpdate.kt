package com.evnovel.evnovel.soundEngine.domain.cozy

/**
 * The outcome of a randomizer decision: the (possibly new) [selection] and the
 * `*_Set` event names the caller must actually post.
 */
data class CozyUpdate(
    val selection: CozySelection,
    val changedEvents: List<String>,
)
