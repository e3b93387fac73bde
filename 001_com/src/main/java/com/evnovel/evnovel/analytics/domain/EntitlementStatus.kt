package com.evnovel.evnovel.analytics.domain

import com.evnovel.evnovel.subscription.domain.models.UserInfo

/** The user's current entitlement state (subscription status). */
enum class EntitlementStatus(val paramValue: String) {
    FREE("free"),
    TRIAL("trial"),
    SUBSCRIBER("subscriber");

    companion object {
        /** User property name under which the status is reported. */
        const val USER_PROPERTY_NAME = "subscription_status"

        /**
         * Derives the status from the subscription snapshot:
         * no valid subscription (or a `null` snapshot) is [FREE].
         */
        fun from(userInfo: UserInfo?): EntitlementStatus = when {
            // Order matters: an invalid subscription is FREE even when isFreeTrial is true.
            userInfo == null || !userInfo.hasValidSubscription -> FREE
            // Only valid subscriptions get here; a valid trial reports TRIAL, not SUBSCRIBER.
            userInfo.isFreeTrial -> TRIAL
            else -> SUBSCRIBER
        }
    }
}
