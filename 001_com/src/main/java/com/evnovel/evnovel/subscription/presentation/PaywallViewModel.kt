/*
 * Runs the paywall screen: it logs a checkout attribution event when created, turns purchase and
 * restore intents into attribution events and user-info syncs, and signals the UI to close. The
 * close signal comes from a watcher started in init, which runs in viewModelScope. Each sync is
 * launched separately, and a failed sync is only logged.
 */
package com.evnovel.evnovel.subscription.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class PaywallViewModel(
    private val attribution: IAttribution,
    private val syncUserInfoUseCase: SyncUserInfoUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val logger: ILogger
) : ViewModel() {

    /**
     * Capacity 1 buffers the one dismiss signal, so send does not suspend even if the UI is not
     * collecting yet.
     */
    private val _dismiss = Channel<Unit>(1)
    val dismiss: Flow<Unit> = _dismiss.receiveAsFlow()

    init {
        attribution.logEvent(AttributionEvent.InitiatedCheckout)

        // Dismiss the paywall once the user has a valid subscription
        viewModelScope.launch {
            // Null info, or info without a valid subscription, is skipped; take(1) stops after the
            // first match, so dismiss fires at most once.
            getSubscriptionUserInfoFlowUseCase()
                .filter { it?.hasValidSubscription == true }
                .take(1)
                .collect {
                    _dismiss.send(Unit)
                }
        }
    }

    fun handleIntent(intent: PaywallIntent) {
        when (intent) {
            PaywallIntent.OnPurchaseStarted -> attribution.logEvent(AttributionEvent.AddToCart)
            is PaywallIntent.OnPurchaseComplete -> {
                if (intent.isTrial) {
                    attribution.logEvent(AttributionEvent.StartTrial)
                } else {
                    attribution.logEvent(AttributionEvent.Subscribe)
                }
                syncUserInfo()
            }

            // A restore logs no attribution event; it only syncs.
            PaywallIntent.OnRestoreComplete -> syncUserInfo()
        }
    }

    /**
     * Errors are logged and not retried; the paywall stays open unless the subscription flow later
     * reports a valid subscription.
     */
    private fun syncUserInfo() {
        viewModelScope.launch {
            val result = syncUserInfoUseCase()
            if (result is Result.Error) logger.e(TAG, "Error syncing user info: ${result.error}")
        }
    }

    private companion object {
        const val TAG = "PaywallViewModel"
    }
}
