/*
 * Stores a user's subscription fields locally and turns them into a UserInfo, deciding whether the
 * subscription is active against a time the caller passes in. EMPTY describes a snapshot with no
 * user.
 */
package com.evnovel.evnovel.subscription.data

import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import com.evnovel.evnovel.subscription.domain.models.UserInfo

/**
 * Locally-cached subscription snapshot.
 */
data class CachedSubscription(
    val userId: String?,
    val expirationDate: Long?,
    val manageSubscriptionUrl: String?,
    val isPromotional: Boolean,
    val isFreeTrial: Boolean,
    val store: SubscriptionStore,
    val hasLifetimeEntitlement: Boolean,
) {
    /**
     * Returns null whenever userId is null, so EMPTY never produces a UserInfo.
     */
    fun toUserInfo(nowMillis: Long): UserInfo? {
        val id = userId ?: return null
        // A lifetime entitlement counts as active whatever the expiry. Otherwise the expiry must
        // be strictly later than nowMillis. For example, an expiry of 1000 with a nowMillis of
        // 1000 is inactive, and a null expiry is inactive.
        val active = hasLifetimeEntitlement ||
            (expirationDate != null && expirationDate > nowMillis)
        return UserInfo(
            appUserID = id,
            hasValidSubscription = active,
            manageSubscriptionUrl = manageSubscriptionUrl,
            subscriptionExpirationDate = expirationDate,
            isPromotional = isPromotional,
            isFreeTrial = isFreeTrial,
            subscriptionStore = store,
            hasLifetimeEntitlement = hasLifetimeEntitlement,
        )
    }

    companion object {
        /**
         * Has no user, an unknown store and every flag set to false.
         */
        val EMPTY = CachedSubscription(
            userId = null,
            expirationDate = null,
            manageSubscriptionUrl = null,
            isPromotional = false,
            isFreeTrial = false,
            store = SubscriptionStore.UNKNOWN,
            hasLifetimeEntitlement = false,
        )
    }
}
