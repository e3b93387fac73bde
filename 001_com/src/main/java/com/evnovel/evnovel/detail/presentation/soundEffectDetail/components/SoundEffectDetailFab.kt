package com.evnovel.evnovel.detail.presentation.soundEffectDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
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

@Composable
internal fun SaveChangesButtonLabel() {
    Text(text = stringResource(Res.string.common_button_save_changes))
}

@Composable
internal fun DiscoverDownloadButtonLabel() {
    Text(text = stringResource(Res.string.discover_button_download))
}

/**
 * The download string doubles as the content description, so screen readers announce an otherwise
 * text-free icon.
 */
@Composable
internal fun DownloadIconWithLabel() {
    Icon(
        imageVector = Icons.Default.Download,
        contentDescription = stringResource(Res.string.discover_button_download)
    )
}

@Composable
internal fun SubscribeButtonLabel() {
    Text(text = stringResource(Res.string.discover_button_subscribe))
}

@Composable
internal fun OpenWorldsSubscriptionIcon() {
    // ColorFilter.tint recolours every opaque pixel of the drawable with onTertiary, the colour
    // meant for content on a tertiary background. 24.dp matches the standard Material icon size.
    Image(
        painter = painterResource(Res.drawable.open_worlds_icon),
        contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(
            MaterialTheme.colorScheme.onTertiary
        )
    )
}
