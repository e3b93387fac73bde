/*
 * Holds two illustration slots, both built from the dee_dee drawable through IdleAnimationImage at
 * 80 dp square with no content description. Neither applies a zIndex, so each keeps the stacking
 * order of its place in the layout.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.dee_dee

// Shared composable illustrations of the wait-for-scene-download overlay; callers reference them by these names.
object TutorialIllustrations {
    /**
     * The waiting illustration is an 80 dp square. The null contentDescription marks it as
     * decorative for accessibility.
     */
    internal val waitingIcon: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.dee_dee)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
    }

    /**
     * The finished illustration has the same drawable, size and null description as waitingIcon,
     * so the two look the same on screen.
     */
    internal val finishedIcon: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.dee_dee)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
    }
}
