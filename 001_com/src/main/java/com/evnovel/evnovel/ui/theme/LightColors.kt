/*
 * Holds a fixed set of light-theme colors as immutable Compose Color constants on one shared
 * object, each built from a packed 0xAARRGGBB value whose leading FF makes it fully opaque.
 */
package com.evnovel.evnovel.ui.theme

import androidx.compose.ui.graphics.Color

object LightColors {
  val primary = Color(0xFF8B4F25)
  val onPrimary = Color(0xFFFFFFFF)
  val primaryContainer = Color(0xFFFFDBC8)
  val onPrimaryContainer = Color(0xFF6E3810)
  /**
   * Same value as secondaryContainer and secondaryFixed, and the matching "on" colors are also
   * identical, so these three roles render alike; changing just one splits them.
   */
  val secondary = Color(0xFFFFCB8C)
  val onSecondary = Color(0xFF5C4221)
  val secondaryContainer = Color(0xFFFFCB8C)
  val onSecondaryContainer = Color(0xFF5C4221)
  val tertiary = Color(0xFF08677F)
  val onTertiary = Color(0xFFFFFFFF)
  val tertiaryContainer = Color(0xFFB8EAFF)
  val onTertiaryContainer = Color(0xFF004D61)
  val error = Color(0xFF904A46)
  val onError = Color(0xFFFFFFFF)
  val errorContainer = Color(0xFFFFDAD7)
  val onErrorContainer = Color(0xFF733330)
  /**
   * Equal to primaryContainer, as onPrimaryFixedVariant equals onPrimaryContainer.
   */
  val primaryFixed = Color(0xFFFFDBC8)
  val primaryFixedDim = Color(0xFFFFB689)
  val onPrimaryFixed = Color(0xFF311300)
  val onPrimaryFixedVariant = Color(0xFF6E3810)
  val secondaryFixed = Color(0xFFFFCB8C)
  val secondaryFixedDim = Color(0xFFF3BD6E)
  val onSecondaryFixed = Color(0xFF291800)
  val onSecondaryFixedVariant = Color(0xFF5C4221)
  val tertiaryFixed = Color(0xFFB8EAFF)
  val tertiaryFixedDim = Color(0xFF88D1EC)
  val onTertiaryFixed = Color(0xFF001F28)
  val onTertiaryFixedVariant = Color(0xFF004D61)
  val surfaceDim = Color(0xFFE1B891)
  val surface = Color(0xFFFAE6D2)
  val onSurface = Color(0xFF201B13)
  val surfaceBright = Color(0xFFFFF9F3)
  val surfaceContainerLowest = Color(0xFFFFF4EA)
  val surfaceContainerLow = Color(0xFFFFE9D9)
  val surfaceContainer = Color(0xFFF7DBC1)
  val surfaceContainerHigh = Color(0xFFF3CFAC)
  val surfaceContainerHighest = Color(0xFFEFC399)
  val surfaceVariant = Color(0xFFFFEDDC)
  val onSurfaceVariant = Color(0xFF4F4539)
  val outline = Color(0xFFB87C3D)
  val outlineVariant = Color(0xFFAF8D68)
  val inverseSurface = Color(0xFF362F27)
  val inverseOnSurface = Color(0xFFFBEFE2)
  /**
   * Reuses secondaryFixedDim's value rather than a shade of primary.
   */
  val inversePrimary = Color(0xFFF3BD6E)
  /**
   * Both scrim and shadow are opaque black, so neither carries its own transparency.
   */
  val scrim = Color(0xFF000000)
  val shadow = Color(0xFF000000)
  val onImage = Color(0xFFFFF9F3)
}
