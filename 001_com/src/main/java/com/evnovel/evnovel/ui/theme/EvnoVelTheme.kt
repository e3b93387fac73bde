/*
 * Builds the app's two Material 3 colour schemes once, at file level, from the LightColors and
 * DarkColors tokens, and applies one of them in EvnoVelTheme. Each scheme passes every listed role
 * from its token object, and onBackground follows onSurface to match the background. EvnoVelTheme
 * chooses the scheme, hands the dark flag and surface colour to the system bar setup, then wraps
 * the content in MaterialTheme. brookshireFontFamily stands apart: it builds a font family from
 * one bundled font resource each time it is called.
 */
package com.evnovel.evnovel.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.efco_brookshire_regular

/**
 * Held in a top-level val, so the scheme is created once per process rather than on every
 * recomposition of the theme. Roles not listed here keep the library's light defaults.
 */
private val lightScheme = lightColorScheme(
    primary = LightColors.primary,
    onPrimary = LightColors.onPrimary,
    primaryContainer = LightColors.primaryContainer,
    onPrimaryContainer = LightColors.onPrimaryContainer,
    secondary = LightColors.secondary,
    onSecondary = LightColors.onSecondary,
    secondaryContainer = LightColors.secondaryContainer,
    onSecondaryContainer = LightColors.onSecondaryContainer,
    tertiary = LightColors.tertiary,
    onTertiary = LightColors.onTertiary,
    tertiaryContainer = LightColors.tertiaryContainer,
    onTertiaryContainer = LightColors.onTertiaryContainer,
    error = LightColors.error,
    onError = LightColors.onError,
    errorContainer = LightColors.errorContainer,
    onErrorContainer = LightColors.onErrorContainer,
    primaryFixed = LightColors.primaryFixed,
    primaryFixedDim = LightColors.primaryFixedDim,
    onPrimaryFixed = LightColors.onPrimaryFixed,
    onPrimaryFixedVariant = LightColors.onPrimaryFixedVariant,
    secondaryFixed = LightColors.secondaryFixed,
    secondaryFixedDim = LightColors.secondaryFixedDim,
    onSecondaryFixed = LightColors.onSecondaryFixed,
    onSecondaryFixedVariant = LightColors.onSecondaryFixedVariant,
    tertiaryFixed = LightColors.tertiaryFixed,
    tertiaryFixedDim = LightColors.tertiaryFixedDim,
    onTertiaryFixed = LightColors.onTertiaryFixed,
    onTertiaryFixedVariant = LightColors.onTertiaryFixedVariant,
    surfaceDim = LightColors.surfaceDim,
    surface = LightColors.surface,
    onSurface = LightColors.onSurface,
    surfaceBright = LightColors.surfaceBright,
    surfaceContainerLowest = LightColors.surfaceContainerLowest,
    surfaceContainerLow = LightColors.surfaceContainerLow,
    surfaceContainer = LightColors.surfaceContainer,
    surfaceContainerHigh = LightColors.surfaceContainerHigh,
    surfaceContainerHighest = LightColors.surfaceContainerHighest,
    surfaceVariant = LightColors.surfaceVariant,
    onSurfaceVariant = LightColors.onSurfaceVariant,
    outline = LightColors.outline,
    outlineVariant = LightColors.outlineVariant,
    inverseSurface = LightColors.inverseSurface,
    inverseOnSurface = LightColors.inverseOnSurface,
    inversePrimary = LightColors.inversePrimary,
    scrim = LightColors.scrim,
    background = LightColors.surface,
    onBackground = LightColors.onSurface,
)

/**
 * Mirrors the light scheme role for role, so a role added to one must be added to the other, or
 * the two themes will differ in which colours come from the tokens.
 */
private val darkScheme = darkColorScheme(
    primary = DarkColors.primary,
    onPrimary = DarkColors.onPrimary,
    primaryContainer = DarkColors.primaryContainer,
    onPrimaryContainer = DarkColors.onPrimaryContainer,
    secondary = DarkColors.secondary,
    onSecondary = DarkColors.onSecondary,
    secondaryContainer = DarkColors.secondaryContainer,
    onSecondaryContainer = DarkColors.onSecondaryContainer,
    tertiary = DarkColors.tertiary,
    onTertiary = DarkColors.onTertiary,
    tertiaryContainer = DarkColors.tertiaryContainer,
    onTertiaryContainer = DarkColors.onTertiaryContainer,
    error = DarkColors.error,
    onError = DarkColors.onError,
    errorContainer = DarkColors.errorContainer,
    onErrorContainer = DarkColors.onErrorContainer,
    primaryFixed = DarkColors.primaryFixed,
    primaryFixedDim = DarkColors.primaryFixedDim,
    onPrimaryFixed = DarkColors.onPrimaryFixed,
    onPrimaryFixedVariant = DarkColors.onPrimaryFixedVariant,
    secondaryFixed = DarkColors.secondaryFixed,
    secondaryFixedDim = DarkColors.secondaryFixedDim,
    onSecondaryFixed = DarkColors.onSecondaryFixed,
    onSecondaryFixedVariant = DarkColors.onSecondaryFixedVariant,
    tertiaryFixed = DarkColors.tertiaryFixed,
    tertiaryFixedDim = DarkColors.tertiaryFixedDim,
    onTertiaryFixed = DarkColors.onTertiaryFixed,
    onTertiaryFixedVariant = DarkColors.onTertiaryFixedVariant,
    surfaceDim = DarkColors.surfaceDim,
    surface = DarkColors.surface,
    onSurface = DarkColors.onSurface,
    surfaceBright = DarkColors.surfaceBright,
    surfaceContainerLowest = DarkColors.surfaceContainerLowest,
    surfaceContainerLow = DarkColors.surfaceContainerLow,
    surfaceContainer = DarkColors.surfaceContainer,
    surfaceContainerHigh = DarkColors.surfaceContainerHigh,
    surfaceContainerHighest = DarkColors.surfaceContainerHighest,
    surfaceVariant = DarkColors.surfaceVariant,
    onSurfaceVariant = DarkColors.onSurfaceVariant,
    outline = DarkColors.outline,
    outlineVariant = DarkColors.outlineVariant,
    inverseSurface = DarkColors.inverseSurface,
    inverseOnSurface = DarkColors.inverseOnSurface,
    inversePrimary = DarkColors.inversePrimary,
    scrim = DarkColors.scrim,
    background = DarkColors.surface,
    onBackground = DarkColors.onSurface,
)

/**
 * The app's Material theme: [LightColors] or [DarkColors], by [darkTheme] (the system setting
 * unless given). The background takes the surface colour.
 */
@Composable
fun EvnoVelTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only picks between the two prebuilt schemes; a change of darkTheme, including a change of
    // the system setting when the default is used, recomposes with the other scheme.
    val colorScheme = if (darkTheme) darkScheme else lightScheme
    // Called outside MaterialTheme, so it cannot read this scheme from the theme; the dark flag
    // and surface colour are passed in explicitly instead.
    ConfigureSystemBars(darkTheme = darkTheme, containerColor = colorScheme.surface)
    // The content reads colours from this scheme through MaterialTheme.colorScheme, while
    // typography and shapes keep the library defaults.
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The display face used for the app's title. */
@Composable
fun brookshireFontFamily(): FontFamily = FontFamily(Font(Res.font.efco_brookshire_regular))
