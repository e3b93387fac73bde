/*
 * A Material 3 alert dialog that tells the user about their current subscription and lets them
 * either dismiss it or go on to manage it. The caller passes trial and promotion flags, an
 * optional expiration time in epoch milliseconds and the store the subscription came from. From
 * these the dialog picks one body message and the button set. A store line is added when the store
 * is known and the subscription is not a promotion alone. The preview functions render the main
 * combinations of these inputs.
 */
package com.evnovel.evnovel.subscription.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.rememberFormattedDate
import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlin.time.Instant
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.cancel
import tortenix.composeapp.generated.resources.manage_subscription
import tortenix.composeapp.generated.resources.okay
import tortenix.composeapp.generated.resources.subscription_dialog_body_manage
import tortenix.composeapp.generated.resources.subscription_dialog_body_promotion
import tortenix.composeapp.generated.resources.subscription_dialog_body_promotion_no_expiration
import tortenix.composeapp.generated.resources.subscription_dialog_body_trial
import tortenix.composeapp.generated.resources.subscription_dialog_body_trial_no_expiration
import tortenix.composeapp.generated.resources.subscription_label_store_apple_app_store
import tortenix.composeapp.generated.resources.subscription_label_store_google_play
import tortenix.composeapp.generated.resources.subscription_label_store_paddle
import tortenix.composeapp.generated.resources.subscription_label_subscribed_through

/**
 * Trial takes precedence over promotion. With isTrial and isPromotion both true, isPromotionOnly
 * is false, so both buttons appear and the trial body is shown.
 */
@Composable
fun ManageSubscriptionAlertDialog(
    onDismissRequest: () -> Unit,
    onManageSubscription: () -> Unit,
    modifier: Modifier = Modifier,
    isPromotion: Boolean = false,
    isTrial: Boolean = false,
    subscriptionExpirationDate: Long? = null,
    subscriptionStore: SubscriptionStore = SubscriptionStore.UNKNOWN,
) {
    // A promotion without a trial only offers a single button that dismisses the dialog.
    val isPromotionOnly = isPromotion && !isTrial
    // Both button slots depend on isPromotionOnly. In that mode the dismiss slot is null, which
    // removes the Cancel button and leaves a single confirm button.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (isPromotionOnly) {
                // In promotion-only mode the confirm button also calls onDismissRequest, so
                // onManageSubscription cannot be reached from this dialog.
                TextButton(onClick = onDismissRequest) {
                    Text(stringResource(Res.string.okay))
                }
            } else {
                TextButton(onClick = onManageSubscription) {
                    Text(stringResource(Res.string.manage_subscription))
                }
            }
        },
        dismissButton = if (isPromotionOnly) null else ({
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(Res.string.cancel))
            }
        }),
        icon = {
            Icon(imageVector = Icons.Default.Info, contentDescription = null)
        },
        title = {
            Text(stringResource(Res.string.manage_subscription))
        },
        text = {
            val displayStore = subscriptionStore.displayNameOrNull()
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Branch order sets the message. Trial is checked before promotion, and within
                // each a known date comes before the no-expiration text. For example, isPromotion
                // true with a null date skips the first three branches and yields the promotion
                // no-expiration text.
                val body = when {
                    // The expiration value is read as epoch milliseconds, turned into an Instant
                    // and passed through rememberFormattedDate before being inserted into the
                    // string.
                    isTrial && subscriptionExpirationDate != null ->
                        stringResource(
                            Res.string.subscription_dialog_body_trial,
                            rememberFormattedDate(Instant.fromEpochMilliseconds(subscriptionExpirationDate)),
                        )

                    isTrial -> stringResource(Res.string.subscription_dialog_body_trial_no_expiration)

                    isPromotion && subscriptionExpirationDate != null ->
                        stringResource(
                            Res.string.subscription_dialog_body_promotion,
                            rememberFormattedDate(Instant.fromEpochMilliseconds(subscriptionExpirationDate)),
                        )

                    isPromotion -> stringResource(Res.string.subscription_dialog_body_promotion_no_expiration)

                    else -> stringResource(Res.string.subscription_dialog_body_manage)
                }
                Text(text = body)

                // The store line is left out when the store maps to null (UNKNOWN) or when only a
                // promotion is active, since that dialog offers no manage action.
                if (displayStore != null && !isPromotionOnly) {
                    Text(
                        text = stringResource(
                            Res.string.subscription_label_subscribed_through,
                            displayStore,
                        )
                    )
                }
            }
        },
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
    )
}

/**
 * Maps each store to its localized label, and UNKNOWN to null, which suppresses the store line. It
 * is marked composable because stringResource must run inside composition.
 */
@Composable
private fun SubscriptionStore.displayNameOrNull() = when (this) {
    SubscriptionStore.APP_STORE -> stringResource(Res.string.subscription_label_store_apple_app_store)
    SubscriptionStore.PLAY_STORE -> stringResource(Res.string.subscription_label_store_google_play)
    SubscriptionStore.PADDLE -> stringResource(Res.string.subscription_label_store_paddle)
    SubscriptionStore.UNKNOWN -> null
}

/**
 * All defaults apply: no flags, no date and UNKNOWN store. This gives the generic manage body,
 * both buttons and no store line.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogPreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
        )
    }
}

/**
 * With a known store and no flags, the generic manage body is followed by the subscribed-through
 * line.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogAppStorePreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            subscriptionStore = SubscriptionStore.APP_STORE,
        )
    }
}

@Preview
@Composable
private fun ManageSubscriptionAlertDialogPlayStorePreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            subscriptionStore = SubscriptionStore.PLAY_STORE,
        )
    }
}

@Preview
@Composable
private fun ManageSubscriptionAlertDialogPaddlePreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            subscriptionStore = SubscriptionStore.PADDLE,
        )
    }
}

/**
 * The expiration is 90 × 86,400,000 ms, a fixed instant 90 days after the Unix epoch. This preview
 * shows the promotion body with a formatted date and a single Okay button.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogPromotionPreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            isPromotion = true,
            subscriptionExpirationDate = 90 * 86_400_000L,
        )
    }
}

/**
 * A promotion without a date falls through to the no-expiration promotion text. The store line and
 * Cancel button stay hidden.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogPromotionNoExpirationPreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            isPromotion = true,
        )
    }
}

/**
 * The expiration is 12 days after the epoch in milliseconds. Because isTrial is set, both buttons
 * show, but the store is UNKNOWN, so there is no store line.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogTrialPreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            isTrial = true,
            subscriptionExpirationDate = 12 * 86_400_000L,
        )
    }
}

/**
 * A trial is not promotion-only, so with a known store the subscribed-through line appears under
 * the trial body.
 */
@Preview
@Composable
private fun ManageSubscriptionAlertDialogTrialWithStorePreview() {
    EvnoVelTheme {
        ManageSubscriptionAlertDialog(
            onDismissRequest = {},
            onManageSubscription = {},
            isTrial = true,
            subscriptionExpirationDate = 12 * 86_400_000L,
            subscriptionStore = SubscriptionStore.APP_STORE,
        )
    }
}
