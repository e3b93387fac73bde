/*
 * Supplies the illustration slot for the immersive player introduction overlay. It draws
 * mascot_lionel_dede through IdleAnimationImage at 140 dp square and raises it above its siblings.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_lionel_dede

// Shared composable lambda of the immersive player introduction overlay; callers reference it by this name.
object `ComposableSingletons$IntroduceImmersivePlayerOverlayKt` {
    /**
     * zIndex(1f) draws this image over siblings in the same parent that keep the default zIndex of
     * 0, so it can overlap neighbouring overlay content.
     */
    internal val `lambda$439972928`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.mascot_lionel_dede)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(140.dp).zIndex(1f),
        )
    }
}
