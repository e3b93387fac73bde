/*
 * Defines the dark-theme palette as fixed constants, of which the shown code reads only onImage,
 * through ColorScheme.onImage when the system is in dark theme.
 */
package com.evnovel.evnovel.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) takes packed ARGB, so the leading FF in every value here makes each color fully
 * opaque.
 */
object DarkColors {
    val primary = Color(0xFFFCB974)
    val onPrimary = Color(0xFF492900)
    val primaryContainer = Color(0xFF693C00)
    val onPrimaryContainer = Color(0xFFFFDCBD)
    val secondary = Color(0xFF8B4F25)
    val onSecondary = Color(0xFFFFDBC8)
    val secondaryContainer = Color(0xFF6E3810)
    val onSecondaryContainer = Color(0xFFFFDBC8)
    val tertiary = Color(0xFF88D1EC)
    val onTertiary = Color(0xFF003543)
    val tertiaryContainer = Color(0xFF004E61)
    val onTertiaryContainer = Color(0xFFB7EAFF)
    val error = Color(0xFFFFB3AE)
    val onError = Color(0xFF571E1C)
    val errorContainer = Color(0xFF733330)
    val onErrorContainer = Color(0xFFFFDAD7)
    /**
     * The fixed roles reuse existing tones: primaryFixed equals onPrimaryContainer and
     * primaryFixedDim equals primary, so editing one of these leaves its partner unchanged unless
     * both are edited.
     */
    val primaryFixed = Color(0xFFFFDCBD)
    val primaryFixedDim = Color(0xFFFCB974)
    val onPrimaryFixed = Color(0xFF2C1600)
    val onPrimaryFixedVariant = Color(0xFF693C00)
    val secondaryFixed = Color(0xFFFFDBC8)
    val secondaryFixedDim = Color(0xFFFFB689)
    val onSecondaryFixed = Color(0xFF311300)
    val onSecondaryFixedVariant = Color(0xFF6E3810)
    val tertiaryFixed = Color(0xFFB7EAFF)
    val tertiaryFixedDim = Color(0xFF88D1EC)
    val onTertiaryFixed = Color(0xFF001F28)
    val onTertiaryFixedVariant = Color(0xFF004D61)
    val surfaceDim = Color(0xFF2B1D16)
    val surface = Color(0xFF34241C)
    val onSurface = Color(0xFFEEE0D5)
    val surfaceBright = Color(0xFF7B543D)
    val surfaceContainerLowest = Color(0xFF261913)
    val surfaceContainerLow = Color(0xFF3B281E)
    val surfaceContainer = Color(0xFF463024)
    val surfaceContainerHigh = Color(0xFF593D2E)
    val surfaceContainerHighest = Color(0xFF593D2E)
    val surfaceVariant = Color(0xFF34241C)
    val onSurfaceVariant = Color(0xFFD5C3B5)
    val outline = Color(0xFFC58E72)
    val outlineVariant = Color(0xFF866554)
    val inverseSurface = Color(0xFFEEE0D5)
    val inverseOnSurface = Color(0xFF372F28)
    val inversePrimary = Color(0xFF855317)
    val scrim = Color(0xFF000000)
    val shadow = Color(0xFF000000)
    /**
     * onImage is not a Material 3 ColorScheme role, so composables reach it through the
     * ColorScheme.onImage extension property rather than from the scheme's own fields.
     */
    val onImage = Color(0xFFFFF9F3)
}
