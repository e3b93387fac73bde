package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.IdleAnimationImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_lionel_dede
import tortenix.composeapp.generated.resources.tutorial_button_go_to_profile

/**
 * Same drawable as the immersive player step but with no zIndex, so it stacks with its siblings in
 * declaration order.
 */
@Composable
private fun NavigateToProfileMascot() {
    val painter = painterResource(Res.drawable.mascot_lionel_dede)

    IdleAnimationImage(
        painter, null, modifier = Modifier.size(140.dp)
    )
}

/**
 * The RowScope receiver means this label can only be called inside a Row, such as a button's
 * content lambda.
 */
@Composable
private fun RowScope.NavigateToProfileLabel() {
    Text(
        stringResource(Res.string.tutorial_button_go_to_profile),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium,
    )
}
