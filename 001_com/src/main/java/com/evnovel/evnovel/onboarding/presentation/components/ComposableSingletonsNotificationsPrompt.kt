package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.runtime.Composable

/**
 * Each lambda is one shared instance, created once with this object.
 */
internal object `ComposableSingletons$NotificationsPromptKt` {

    // Preview content: the notifications prompt in light theme with a no-op callback
    internal val `lambda$1246374696`: @Composable () -> Unit = {
        NotificationsPrompt(
            { },
            false,
        )
    }
}
