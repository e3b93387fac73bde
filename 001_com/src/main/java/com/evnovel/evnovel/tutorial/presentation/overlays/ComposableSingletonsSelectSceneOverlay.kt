/*
 * Supplies the illustration slot for the select scene overlay. It draws the dee_dee drawable
 * through IdleAnimationImage at 80 dp square and places it above its siblings.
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
import tortenix.composeapp.generated.resources.dee_dee

// Shared composable lambda of the select scene overlay; callers reference it by this name.
object `ComposableSingletons$SelectSceneOverlayKt` {
    /**
     * The 80 dp size is smaller than the 140 dp used by the introduction overlays. zIndex(1f) lets
     * the image overlap sibling content that has the default zIndex.
     */
    internal val `lambda$576578104`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.dee_dee)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(80.dp).zIndex(1f),
        )
    }
}
