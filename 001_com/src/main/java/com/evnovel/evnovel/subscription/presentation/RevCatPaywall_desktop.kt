/*
 * Shows the desktop paywall by taking a DesktopPaywallController from Koin, drawing its state with
 * DesktopPaywallScreen and sending subscribe and cancel clicks to that controller. The subscribe
 * callbacks pass purchase start and completion back to the caller.
 */
package com.evnovel.evnovel.subscription.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject

@Composable
fun RevCatPaywall(
    onDismiss: () -> Unit,
    onPurchaseStart: () -> Unit,
    onPurchaseComplete: (isTrial: Boolean) -> Unit,
    onRestoreComplete: () -> Unit,
    modifier: Modifier,
) {
    // onRestoreComplete is unused on desktop.
    val controller: DesktopPaywallController = koinInject()
    // Each new value from the controller's state recomposes the screen.
    val state by controller.state.collectAsState()

    // rememberUpdatedState keeps the latest caller lambdas reachable
    // from the callbacks handed to the controller.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnPurchaseStart by rememberUpdatedState(onPurchaseStart)
    val currentOnPurchaseComplete by rememberUpdatedState(onPurchaseComplete)

    // Close the controller when this paywall leaves the composition.
    DisposableEffect(controller) {
        onDispose { controller.close() }
    }

    // On completion, the trial flag is reported before dismissal, so the caller has the result
    // before the paywall closes.
    val onSubscribe: () -> Unit = {
        controller.startSubscribe(
            onPurchaseStart = { currentOnPurchaseStart() },
            onPurchaseComplete = { isTrial ->
                currentOnPurchaseComplete(isTrial)
                currentOnDismiss()
            },
        )
    }

    // Cancel goes only to the controller, and the caller's onDismiss is not called here.
    val onCancel: () -> Unit = { controller.cancel() }

    DesktopPaywallScreen(
        state = state,
        onSubscribeClick = onSubscribe,
        onCancelClick = onCancel,
        modifier = modifier,
    )
}
