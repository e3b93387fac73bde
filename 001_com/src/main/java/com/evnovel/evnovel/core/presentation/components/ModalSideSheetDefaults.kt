package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ModalSideSheetDefaults {

    /** Maximum width of the sheet panel. */
    val SheetMaxWidth: Dp = 400.dp

    /** Start padding for the header row when a leading icon is present. */
    val HeaderHorizontalStartPaddingWithLeading: Dp = 16.dp

    /** Start padding for the header row when there is no leading icon. */
    val HeaderHorizontalStartPaddingWithoutLeading: Dp = 16.dp

    /** End padding for the header row. */
    val HeaderHorizontalEndPadding: Dp = 16.dp

    /** Top padding for the header row. */
    val HeaderTopPadding: Dp = 24.dp

    /** Bottom padding for the header row. */
    val HeaderBottomPadding: Dp = 0.dp

    /** Spacing between the header's content elements. */
    val HeaderContentSpacing: Dp = 12.dp

    /** Horizontal padding for the footer row. */
    val FooterHorizontalPadding: Dp = 24.dp

    /** Top padding for the footer row. */
    val FooterTopPadding: Dp = 16.dp

    /** Bottom padding for the footer row. */
    val FooterBottomPadding: Dp = 24.dp

    /**
     * Panel corners for the expanded presentation: top-start and bottom-start are rounded to
     * 16dp, the end edge stays square.
     */
    val ExpandedShape: Shape
        /**
         * A new shape is built on each read. Both start corners share the same 16dp radius.
         */
        @Composable get() = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)

    /** Panel background color. Tracks [BottomSheetDefaults.ContainerColor]. */
    val ContainerColor: Color
        @Composable get() = BottomSheetDefaults.ContainerColor

    /** Scrim color shown behind the panel. Tracks [BottomSheetDefaults.ScrimColor]. */
    val ScrimColor: Color
        @Composable get() = BottomSheetDefaults.ScrimColor

    /** Elevation of the panel. Tracks `BottomSheetDefaults.Elevation`. */
    val Elevation: Dp
        @Composable get() = BottomSheetDefaults.Elevation

    /**
     * Insets applied to sheet content: the safe-drawing insets on the top, bottom and end sides.
     * The start side is excluded.
     */
    val ContentWindowInsets: WindowInsets
        /**
         * This is evaluated on each read, so it reflects the current safe-drawing insets,
         * including the IME.
         */
        @Composable get() = WindowInsets.safeDrawing.only(
            WindowInsetsSides.Top + WindowInsetsSides.Bottom + WindowInsetsSides.End,
        )

    /** Enter and exit animation durations, in milliseconds. */
    const val ENTER_DURATION_MILLIS = 300
    /**
     * Exit is 50 ms shorter than enter (250 vs 300). The scrim fade uses the same 250 ms as exit.
     */
    const val EXIT_DURATION_MILLIS = 250

    /** Scrim fade duration, in milliseconds. */
    const val SCRIM_ANIMATION_DURATION_MILLIS = 250
}
