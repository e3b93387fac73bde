/*
 * Sealed set of desktop paywall states, so a `when` over them can be exhaustive.
 */
package com.evnovel.evnovel.subscription.presentation

import org.jetbrains.compose.resources.StringResource

sealed class DesktopPaywallState {
    data object Idle : DesktopPaywallState()
    data object Waiting : DesktopPaywallState()
    /**
     * Carries a message resource and a URL that may be null.
     */
    data class Error(
        val messageRes: StringResource,
        val recoveryUrl: String?,
    ) : DesktopPaywallState()
}
