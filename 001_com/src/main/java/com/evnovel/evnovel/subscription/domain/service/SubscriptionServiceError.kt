/*
 * The errors SubscriptionService publishes on its errors flow, with LoginFailed as the only case.
 */
package com.evnovel.evnovel.subscription.domain.service

sealed interface SubscriptionServiceError {
    data object LoginFailed : SubscriptionServiceError
}
