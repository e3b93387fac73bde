/*
 * Gives ColorScheme an onImage color chosen by the system dark-theme setting, not by the receiving
 * scheme itself.
 */
package com.evnovel.evnovel.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ColorScheme.onImage: Color @Composable get() = if (isSystemInDarkTheme()) DarkColors.onImage else LightColors.onImage
