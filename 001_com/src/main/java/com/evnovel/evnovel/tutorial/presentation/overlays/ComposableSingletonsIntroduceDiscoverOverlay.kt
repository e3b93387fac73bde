/*
 * Supplies the illustration slot for the discover introduction overlay. It loads the
 * mascot_lionel_dede_magnify drawable and hands it to IdleAnimationImage in a 140 dp square.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_lionel_dede_magnify

// Shared composable lambda of the discover introduction overlay; callers reference it by this name.
object `ComposableSingletons$IntroduceDiscoverOverlayKt` {
    /**
     * contentDescription is null, so accessibility services treat the image as decorative and skip
     * it.
     */
    internal val `lambda$_630720850`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.mascot_lionel_dede_magnify)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(140.dp),
        )
    }
}
