/*
 * Supplies the illustration slot for the navigate-to-library overlay. It draws mascot_dm_dede
 * through IdleAnimationImage, constrained to 140 dp wide and stacked above its siblings.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_dm_dede

// Shared composable lambda of the navigate-to-library overlay; callers reference it by this name.
object `ComposableSingletons$NavigateToLibraryOverlayKt` {
    /**
     * Only the width is fixed, unlike the square size used by the other overlays, so the height is
     * left to IdleAnimationImage's own measurement of the drawable.
     */
    internal val `lambda$_1927319765`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.mascot_dm_dede)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.width(140.dp).zIndex(1f),
        )
    }
}
