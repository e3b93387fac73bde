/*
 * Pairs a captured splash image with its integer bounds in window coordinates.
 */
package com.evnovel.evnovel

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntRect

internal class SplashIcon(val image: ImageBitmap, val boundsInWindow: IntRect)
