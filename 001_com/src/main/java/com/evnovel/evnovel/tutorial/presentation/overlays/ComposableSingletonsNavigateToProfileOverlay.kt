/*
 * Supplies two slots for the navigate-to-profile overlay: a 140 dp animated mascot_lionel_dede
 * illustration and the bold label for the go-to-profile button. The label lambda has a RowScope
 * receiver, so it fits a Material button's content slot.
 */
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

// Shared composable lambdas of the navigate-to-profile overlay; callers reference them by these names.
object `ComposableSingletons$NavigateToProfileOverlayKt` {
    /**
     * There is no zIndex, so this image keeps the default stacking order, unlike the library and
     * immersive player overlays.
     */
    internal val `lambda$556492894`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.mascot_lionel_dede)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(140.dp),
        )
    }

    /**
     * The text comes from the tutorial_button_go_to_profile string resource and is styled
     * bodyMedium with bold weight. The RowScope receiver matches the content parameter type of
     * Material3 buttons.
     */
    internal val `lambda$_277359585`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.tutorial_button_go_to_profile),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
