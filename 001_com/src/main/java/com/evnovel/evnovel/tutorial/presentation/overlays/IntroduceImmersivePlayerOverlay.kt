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

/**
 * zIndex(1f) draws this mascot above siblings in the same parent that keep the default zIndex of
 * 0, whatever their declaration order.
 */
@Composable
private fun IntroduceImmersivePlayerMascot() {
    val painter = painterResource(Res.drawable.mascot_lionel_dede)

    IdleAnimationImage(
        painter, null, modifier = Modifier
            .size(140.dp)
            .zIndex(1f)
    )
}
