/*
 * Provides six fixed pieces of composable content, each a no-argument lambda held once in an
 * object so the same value is reused on every composition. One draws a tinted subscription icon,
 * one shows a vertical "more" icon, and four render single text labels. Each resolves its strings
 * and drawable through the generated resources while composing, so the text follows the current
 * locale and the tint follows the current theme.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_remove
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon
import tortenix.composeapp.generated.resources.search_button_add_effect_to
import tortenix.composeapp.generated.resources.search_button_add_to_all_scenes
import tortenix.composeapp.generated.resources.search_button_add_to_current_scene

// Shared, non-capturing composable content used by the sound effect list item.
internal object `ComposableSingletons$SoundEffectListItemKt` {
    /**
     * Fixed at 24 dp and tinted with the theme's tertiary color, so the icon recolors when the
     * color scheme changes.
     */
    internal val `lambda$1430414918`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.open_worlds_icon),
            contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
            modifier = Modifier.Companion.size(24.dp),
            colorFilter = ColorFilter.Companion.tint(MaterialTheme.colorScheme.tertiary),
        )
    }

    /**
     * The icon's accessibility description is the same add-effect-to string that lambda$1134354292
     * shows as visible text.
     */
    internal val `lambda$1815317813`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(Res.string.search_button_add_effect_to),
        )
    }

    /**
     * Label for adding the effect to the current scene only.
     */
    internal val `lambda$-1922335764`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.search_button_add_to_current_scene))
    }

    /**
     * Label for adding the effect to all scenes.
     */
    internal val `lambda$-115302571`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.search_button_add_to_all_scenes))
    }

    internal val `lambda$1134354292`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.search_button_add_effect_to))
    }

    /**
     * Label for the remove choice.
     */
    internal val `lambda$-1910956141`: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.common_button_remove))
    }
}
