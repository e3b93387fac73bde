package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Handed back from the resume block, so the lifecycle calls it on pause and on disposal.
 */
class ProfilePauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {

    // Nothing to release when the screen is paused or disposed
    override fun runPauseOrOnDisposeEffect() {
        scope.apply {  }
    }
}
