/*
 * Supplies the reusable pieces of the manage-subscription dialog as top-level composable lambdas.
 * There are three button labels shaped for a button's RowScope content slot, a tinted icon and a
 * centered label, and each reads its text from the generated string resources when it is composed.
 * The private @Preview functions below render ManageSubscriptionAlertDialog with no-op callbacks
 * across store values, the close-button flag, an end date and the subscriptionUnused flag. This
 * lets each variant be inspected in the IDE without running the app.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon_checked
import tortenix.composeapp.generated.resources.subscription_label_manage_subscription

/**
 * Declared as RowScope extension lambdas rather than functions, so the value itself can be handed
 * to a button's content parameter. stringResource runs inside composition, so the label follows
 * the current locale.
 */
internal val ManageSubscriptionOkButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.common_button_ok))
}

internal val ManageSubscriptionManageButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.subscription_label_manage_subscription))
}

/**
 * Only the close label takes the theme's error color, which sets it apart from the OK and manage
 * labels, which set no color of their own.
 */
internal val ManageSubscriptionCloseButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.common_button_close),
        color = MaterialTheme.colorScheme.error,
    )
}

internal val ManageSubscriptionIconRow = @Composable {
    Image(
        painter = painterResource(Res.drawable.open_worlds_icon_checked),
        contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.primary),
    )
}

/**
 * Centered so that a label which wraps onto several lines stays centered within the width it is
 * given.
 */
internal val ManageSubscriptionLabelText = @Composable {
    Text(text = stringResource(Res.string.common_label_open_worlds_subscription), textAlign = TextAlign.Center)
}

@Composable
@Preview
private fun ManageSubscriptionDialogDefault() {
    // Only the required callbacks are passed, so every other parameter takes the dialog's declared
    // default, and the empty lambdas make taps do nothing in the preview.
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogAppStore() {
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        subscriptionStore = SubscriptionStore.APP_STORE,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogPlayStore() {
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        subscriptionStore = SubscriptionStore.PLAY_STORE,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogPaddle() {
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        subscriptionStore = SubscriptionStore.PADDLE,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogWithDate() {
    // The underscores in the Long literal only group digits, and the value is passed to
    // endDateMillis unchanged.
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        showCloseButton = true,
        endDateMillis = 1_777_766_400_000,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogWithDateAndTrue() {
    // Sets showCloseButton like the preview above but leaves out endDateMillis, so the two
    // previews render the close button with and without a supplied end date.
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        showCloseButton = true,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogUnused() {
    // Combines subscriptionUnused with an end date, and the next preview adds APP_STORE to the
    // same arguments so that store-specific differences show side by side.
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        subscriptionUnused = true,
        endDateMillis = 1_777_766_400_000,
    )
}

@Composable
@Preview
private fun ManageSubscriptionDialogUnusedAppStore() {
    ManageSubscriptionAlertDialog(
        onDismissRequest = {},
        onManageSubscription = {},
        subscriptionUnused = true,
        endDateMillis = 1_777_766_400_000,
        subscriptionStore = SubscriptionStore.APP_STORE,
    )
}
