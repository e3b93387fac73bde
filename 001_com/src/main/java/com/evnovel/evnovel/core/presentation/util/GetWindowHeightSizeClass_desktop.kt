package com.evnovel.evnovel.core.presentation.util

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable

/**
 * Returns the [WindowHeightSizeClass] for the current window.
 *
 * @return [WindowHeightSizeClass] The [WindowHeightSizeClass] for the current window.
 */
@Composable
fun getWindowHeightSizeClass(): WindowHeightSizeClass {
    // Must run inside composition because calculateWindowSizeClass is composable and reads the
    // current window size.
    val windowSizeClass = calculateWindowSizeClass()
    return windowSizeClass.heightSizeClass
}
