/*
 * Calls CriticalAppUpdateScreen with fixed boolean arguments and a no-op callback.
 */
package com.evnovel.evnovel.appUpdate.presentation

import androidx.compose.runtime.Composable

@Composable
private fun criticalAppUpdateScreenLambda() {
    CriticalAppUpdateScreen(false, false, true, {})
}
