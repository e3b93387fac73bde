/*
 * Adapts onSubscriptionClick to a no-argument callback that forwards each invocation unchanged.
 */
package com.evnovel.evnovel.search.presentation.components

private class OneShotSubscriptionClick(private val onSubscriptionClick: () -> Unit) : () -> Unit {
    override fun invoke() = onSubscriptionClick()
}
