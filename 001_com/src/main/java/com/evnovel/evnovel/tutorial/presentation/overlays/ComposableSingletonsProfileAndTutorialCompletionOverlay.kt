/*
 * Supplies two slots for the profile and tutorial completion overlay: the mascot_pb_gang
 * illustration at 260 dp square, stacked above its siblings, and the bold finish-tutorial button
 * label. The label lambda takes a RowScope receiver so a button can host it directly.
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
import androidx.compose.ui.zIndex
import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_pb_gang
import tortenix.composeapp.generated.resources.tutorial_button_finish_tutorial

// Shared composable lambdas of the profile and tutorial completion overlay; callers reference them by these names.
object `ComposableSingletons$ProfileAndTutorialCompletionOverlayKt` {
    /**
     * At 260 dp this is the largest illustration among these overlays. zIndex(1f) keeps it drawn
     * above siblings with the default zIndex of 0.
     */
    internal val `lambda$_179886558`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.mascot_pb_gang)
        IdleAnimationImage(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(260.dp).zIndex(1f),
        )
    }

    /**
     * The label is read through stringResource, so it follows the current locale, and it is styled
     * bodyMedium with bold weight.
     */
    internal val `lambda$692661959`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.tutorial_button_finish_tutorial),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
