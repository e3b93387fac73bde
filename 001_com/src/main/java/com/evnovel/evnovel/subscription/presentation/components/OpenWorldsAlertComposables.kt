/*
 * Supplies the pieces of the Open Worlds subscribe prompt as top-level composable lambdas: a
 * subscribe label, a close label, a tinted icon, a centered title and a body text, all read from
 * generated string resources during composition. The subscribe label and the icon share the
 * theme's tertiary color, while close uses the error color.
 */
package com.evnovel.evnovel.subscription.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon
import tortenix.composeapp.generated.resources.subscription_button_subscribe
import tortenix.composeapp.generated.resources.subscription_dialog_body_open_worlds_content
import tortenix.composeapp.generated.resources.subscription_dialog_title_open_worlds_content

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, and the tertiary color
 * ties this label to the tinted icon below.
 */
internal val OpenWorldsSubscribeButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.subscription_button_subscribe),
        color = MaterialTheme.colorScheme.tertiary,
    )
}

internal val OpenWorldsCloseButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.common_button_close),
        color = MaterialTheme.colorScheme.error,
    )
}

/**
 * Uses open_worlds_icon rather than the checked variant used by the manage-subscription pieces,
 * tinted via SrcIn at 24 dp, with the subscription label string as its content description.
 */
internal val OpenWorldsIconRow = @Composable {
    Image(
        painter = painterResource(Res.drawable.open_worlds_icon),
        contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.tertiary),
    )
}

internal val OpenWorldsTitleText = @Composable {
    Text(text = stringResource(Res.string.subscription_dialog_title_open_worlds_content), textAlign = TextAlign.Center)
}

/**
 * The body sets no textAlign, so it keeps the default start alignment, unlike the centered title
 * above.
 */
internal val OpenWorldsBodyText = @Composable {
    Text(text = stringResource(Res.string.subscription_dialog_body_open_worlds_content))
}
