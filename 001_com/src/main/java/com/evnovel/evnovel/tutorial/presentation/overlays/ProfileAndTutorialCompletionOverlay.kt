package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.evnovel.evnovel.core.presentation.IdleAnimationImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_pb_gang
import tortenix.composeapp.generated.resources.tutorial_button_finish_tutorial

/**
 * The final step's group mascot is 260dp, nearly twice the 140dp used elsewhere. zIndex(1f) keeps
 * it drawn over siblings left at 0.
 */
@Composable
private fun ProfileAndTutorialCompletionMascot() {
    val painter = painterResource(Res.drawable.mascot_pb_gang)

    IdleAnimationImage(
        painter, null, modifier = Modifier
            .size(260.dp)
            .zIndex(1f)
    )
}

/**
 * Bold bodyMedium text, styled the same as the profile button label. RowScope limits it to Row
 * content such as a button body.
 */
@Composable
private fun RowScope.ProfileAndTutorialCompletionLabel() {
    Text(
        stringResource(Res.string.tutorial_button_finish_tutorial),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium,
    )
}
