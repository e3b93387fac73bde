/*
 * Holds one shared composable lambda that shows GetStarted with a click handler that does nothing.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$GetStartedKt` {
    internal val `lambda$513979552`: @Composable () -> Unit = { 
        GetStarted(onGetStartedClick = {})
    }
}
