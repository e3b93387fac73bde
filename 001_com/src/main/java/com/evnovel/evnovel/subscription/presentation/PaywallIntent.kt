/*
 * Sealed set of paywall events about purchases and restores; only purchase completion carries
 * data.
 */
package com.evnovel.evnovel.subscription.presentation

sealed class PaywallIntent {
    data object OnPurchaseStarted : PaywallIntent()
    data class OnPurchaseComplete(val isTrial: Boolean) : PaywallIntent()
    data object OnRestoreComplete : PaywallIntent()
}
