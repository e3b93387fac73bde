/*
 * Shows a tappable subscription icon that sends taps either to a demo-mode handler or to the
 * subscription handler. Its image, screen-reader label and tint change with whether an entitlement
 * is active.
 */
package com.evnovel.evnovel.subscription.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon
import tortenix.composeapp.generated.resources.open_worlds_icon_checked
import tortenix.composeapp.generated.resources.subscription_label_you_are_subscribed

/**
 * With isEnabled false, IconButton ignores taps, so neither callback runs.
 */
@Composable
fun SubscriptionIconButton(
    isEnabled: Boolean = true,
    isDemoMode: Boolean,
    hasActiveEntitlement: Boolean,
    onSubscriptionIconClick: () -> Unit,
    onDemoModeClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Demo mode is checked first, so while isDemoMode is true onSubscriptionIconClick never runs,
    // even for an entitled user. With the default empty onDemoModeClick, those taps do nothing.
    IconButton(
        onClick = {
            if (isDemoMode) {
                onDemoModeClick()
            } else {
                onSubscriptionIconClick()
            }
        },
        modifier = modifier,
        enabled = isEnabled
    ) {
        // Both branches draw a 24 dp image and differ only in drawable, description and theme
        // colour: primary when entitled, tertiary otherwise.
        if (hasActiveEntitlement) {
            Image(
                painter = painterResource(Res.drawable.open_worlds_icon_checked),
                contentDescription = stringResource(Res.string.subscription_label_you_are_subscribed),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
        } else {
            Image(
                painter = painterResource(Res.drawable.open_worlds_icon),
                contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
            )
        }
    }
}
