package com.evnovel.evnovel.subscription.domain.models

/**
 * User info - represents the subscription status.
 */
data class UserInfo(
    // User ID
    val appUserID: String,
    // Whether the user has an active subscription
    val hasValidSubscription: Boolean,
    // URL to manage subscription in store
    val manageSubscriptionUrl: String?,
    // Subscription expiration date
    val subscriptionExpirationDate: Long? = null,
    // True if subscription is promotional (comp)
    val isPromotional: Boolean = false,
    // True if subscription is in free trial period
    val isFreeTrial: Boolean = false,
    val subscriptionStore: SubscriptionStore = SubscriptionStore.UNKNOWN,
    // True when the user owns the Open Worlds lifetime entitlement.
    val hasLifetimeEntitlement: Boolean = false,
    // True when the subscription belongs to the signed-in account; the billing server is read by
    // that account's uid, so a subscription read here is the account's own.
    val isLinkedToAccount: Boolean = true,
)
