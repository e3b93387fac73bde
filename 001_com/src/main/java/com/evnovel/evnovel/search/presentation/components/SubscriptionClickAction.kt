package com.evnovel.evnovel.search.presentation.components

/**
 * A pass-through no-arg action that invokes [onSubscriptionClick].
 */
class SubscriptionClickAction(
    private val onSubscriptionClick: () -> Unit
) : () -> Unit {

    /**
     * Each invoke calls onSubscriptionClick exactly once, adding no checks.
     */
    override fun invoke() {
        onSubscriptionClick()
    }
}
