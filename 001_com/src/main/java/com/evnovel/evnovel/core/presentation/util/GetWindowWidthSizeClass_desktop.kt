package com.evnovel.evnovel.core.presentation.util

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable

/**
 * Returns the [WindowWidthSizeClass] for the current window.
 *
 * @return [WindowWidthSizeClass] The [WindowWidthSizeClass] for the current window.
 */
@Composable
fun getWindowWidthSizeClass(): WindowWidthSizeClass {
    // Must run inside composition because calculateWindowSizeClass is composable and reads the
    // current window size.
    val windowSizeClass = calculateWindowSizeClass()
    return windowSizeClass.widthSizeClass
}
