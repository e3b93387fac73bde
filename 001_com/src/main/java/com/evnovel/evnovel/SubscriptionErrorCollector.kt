/*
 * Reacts to each subscription service error from a flow by sending a ShowSnackbar effect through
 * the view model's effects channel.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.subscription.domain.service.SubscriptionServiceError
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown

class SubscriptionErrorCollector(
    val viewModel: AppViewModel
): FlowCollector<SubscriptionServiceError> {
    override suspend fun emit(value: SubscriptionServiceError) {
        // LoginFailed is the only case handled here, and it shows the generic unknown-error text
        // rather than a login-specific message.
        when(value) {
            SubscriptionServiceError.LoginFailed -> {
                // getString is a suspending resource lookup, so the message text is resolved
                // inside emit.
                viewModel._effects.trySend(
                    AppEffect.ShowSnackbar(
                        event = SnackbarEvent(getString(Res.string.common_error_unknown))
                    )
                )
            }
        }
    }
}
