/*
 * Closed hierarchy: a removal is either Ambience or OneShot, each keyed by id.
 */
package com.evnovel.evnovel.core.presentation.model

sealed class SoundEffectToRemove {
    abstract val id: String

    data class Ambience(
        override val id: String,
    ) : SoundEffectToRemove()

    data class OneShot(
        override val id: String,
    ) : SoundEffectToRemove()
}
