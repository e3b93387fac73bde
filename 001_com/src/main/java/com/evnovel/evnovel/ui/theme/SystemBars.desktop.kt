package com.evnovel.evnovel.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Desktop actual of the common ConfigureSystemBars. Both parameters are ignored.
 */
@Composable
fun ConfigureSystemBars(
    darkTheme: Boolean,
    containerColor: Color,
) {
    // No-op on desktop: there are no system bars to configure.
}
