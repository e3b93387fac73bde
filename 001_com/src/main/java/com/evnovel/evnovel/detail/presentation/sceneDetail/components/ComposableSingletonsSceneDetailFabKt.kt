/*
 * Holds six fixed composable lambdas for scene detail floating action buttons: a tinted
 * subscription image, a download icon and label, a subscribe label, and a check icon and save
 * label. Each lambda takes no arguments and keeps no state. It looks up its drawable or string in
 * the generated resources each time it composes, so its text follows the current locale. Callers
 * place them in icon or text slots, and no call order is needed.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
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
import tortenix.composeapp.generated.resources.common_button_save_changes
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.discover_button_download
import tortenix.composeapp.generated.resources.discover_button_subscribe
import tortenix.composeapp.generated.resources.open_worlds_icon

// Shared composable content (labels and icons) for the scene detail FABs.
object `ComposableSingletons$SceneDetailFabKt` {
    /**
     * The image is fixed at 24 dp, which is the default Icon size. It is tinted with onTertiary so
     * it stays readable on a tertiary-colored surface.
     */
    internal val `lambda$232309218`: @Composable () -> Unit = {
        val painter = painterResource(Res.drawable.open_worlds_icon)
        val description = stringResource(Res.string.common_label_open_worlds_subscription)
        Image(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onTertiary)
        )
    }

    /**
     * The download string serves as the content description, so screen readers speak the same
     * words the label below shows.
     */
    internal val `lambda$441273241`: @Composable () -> Unit = {
        Icon(Icons.Default.Download, contentDescription = stringResource(Res.string.discover_button_download))
    }

    internal val `lambda$219361560`: @Composable () -> Unit = {
        Text(stringResource(Res.string.discover_button_download))
    }

    /**
     * The text has no color or style of its own, so it takes the content color and text style
     * provided by the caller.
     */
    internal val `lambda$_1350042847`: @Composable () -> Unit = {
        Text(stringResource(Res.string.discover_button_subscribe))
    }

    /**
     * The save-changes string is the content description, so the check icon is announced with the
     * same text that the next lambda displays.
     */
    internal val `lambda$_1826417891`: @Composable () -> Unit = {
        Icon(Icons.Default.Check, contentDescription = stringResource(Res.string.common_button_save_changes))
    }

    internal val `lambda$1242883612`: @Composable () -> Unit = {
        Text(stringResource(Res.string.common_button_save_changes))
    }
}
