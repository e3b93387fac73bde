/*
 * Turns a deserialized subscriber response into a domain UserInfo snapshot taken at one clock
 * instant. Entitlements are first filtered to those active at that instant. Every later field
 * (latest expiry, store, promotional and trial flags, lifetime flag) comes only from that filtered
 * set. Each active entitlement is linked to its subscription row through its product identifier,
 * which gives parallel lists of stores and period types. Date strings are parsed leniently, so an
 * unparseable date counts as absent instead of throwing.
 */
package com.evnovel.evnovel.subscription.data.model

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import com.evnovel.evnovel.subscription.domain.models.UserInfo
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subscriptions are looked up by an entitlement's product identifier, so that map is keyed by
 * product id. Missing maps default to empty, which yields a UserInfo with no active entitlement.
 */
@Serializable
data class DataSubscriber(
    @SerialName("original_app_user_id")
    val originalAppUserId: String,

    @SerialName("management_url")
    val managementUrl: String? = null,

    val entitlements: Map<String, DataEntitlement> = emptyMap(),

    val subscriptions: Map<String, DataSubscription> = emptyMap()
)

private const val TAG = "DataSubscriber"

private const val STORE_PROMOTIONAL = "promotional"
private const val PERIOD_TYPE_TRIAL = "trial"

fun DataRevCatResponse.toUserInfo(
    requestedAppUserId: String,
    clock: Clock,
    logger: ILogger
): UserInfo {
    // Read once so that every entitlement is judged against the same instant.
    val now = clock.now()
    val activeEntitlements = subscriber.entitlements.entries.filter { (_, entitlement) ->
        entitlement.isActiveAt(now)
    }

    // Null when no active entitlement has a parseable date, for example when the only active
    // entitlement has no expiry and no grace date.
    val maxExpiresDateMs = activeEntitlements
        .mapNotNull { (_, entitlement) -> entitlement.effectiveExpiryMillis() }
        .maxOrNull()

    // Holds one element per active entitlement. An element is null when the product id or its
    // subscription row is missing, and such a null makes the promotional check below false.
    val activeStores = activeEntitlements.map { (_, entitlement) ->
        val productId = entitlement.productIdentifier
        productId?.let { subscriber.subscriptions[productId]?.store }
    }

    val activePeriodTypes = activeEntitlements.map { (_, entitlement) ->
        val productId = entitlement.productIdentifier
        productId?.let { subscriber.subscriptions[productId]?.periodType }
    }

    // Promotional only when every active entitlement comes from the promotional store
    val isPromotional =
        activeEntitlements.isNotEmpty() &&
            activeStores.all { STORE_PROMOTIONAL.equals(it, ignoreCase = true) }

    // Period type is compared case-sensitively, unlike the store checks.
    val isFreeTrial = activeEntitlements.isNotEmpty() &&
        activePeriodTypes.any { it == PERIOD_TYPE_TRIAL }

    return UserInfo(
        requestedAppUserId,
        activeEntitlements.isNotEmpty(),
        subscriber.managementUrl,
        maxExpiresDateMs,
        isPromotional,
        isFreeTrial,
        selectSubscriptionStore(activeStores, logger),
        // An active entitlement without an expiry date never lapses; the cache keeps it active.
        hasLifetimeEntitlement = activeEntitlements.any { (_, entitlement) -> entitlement.expiresDate == null },
    )
}

private fun selectSubscriptionStore(
    activeEntitlementStores: List<String?>,
    logger: ILogger
): SubscriptionStore {
    // Picks the first store in entitlement-map order after dropping nulls and promotional stores.
    // For example, [promotional, null, PLAY_STORE] leaves PLAY_STORE, which lowercases to
    // play_store and maps to PLAY_STORE.
    val subscriptionStores = activeEntitlementStores
        .filterNotNull()
        .filterNot { STORE_PROMOTIONAL.equals(it, ignoreCase = true) }
    if (subscriptionStores.isEmpty()) return SubscriptionStore.UNKNOWN

    return when (subscriptionStores.first().lowercase()) {
        "paddle" -> SubscriptionStore.PADDLE
        "mac_app_store", "app_store" -> SubscriptionStore.APP_STORE
        "play_store" -> SubscriptionStore.PLAY_STORE
        else -> {
            logger.w(
                TAG,
                "Unexpected subscription store '${subscriptionStores.first()}' — store row will be hidden"
            )
            SubscriptionStore.UNKNOWN
        }
    }
}

/**
 * Without an expiry, the entitlement is active whatever its grace date. Otherwise it is active
 * only while the later of expiry and grace date is strictly after now, and it is inactive if
 * neither date parses.
 */
private fun DataEntitlement.isActiveAt(now: Instant): Boolean {
    if (expiresDate == null) return true
    val expiry = effectiveExpiryMillis() ?: return false
    return expiry > now.toEpochMilliseconds()
}

/**
 * Returns the effective expiry for this entitlement in epoch milliseconds.
 * Uses the max of [expiresDate] and [gracePeriodExpiresDate], consistent with
 * [isActiveAt]. Null if no date could be parsed.
 */
private fun DataEntitlement.effectiveExpiryMillis(): Long? {
    val expiresDateMs = expiresDate?.let { it.parseInstantOrNull()?.toEpochMilliseconds() }
    val gracePeriodMs = gracePeriodExpiresDate?.let { it.parseInstantOrNull()?.toEpochMilliseconds() }
    return listOfNotNull(expiresDateMs, gracePeriodMs).maxOrNull()
}

private fun String.parseInstantOrNull(): Instant? =
    runCatching { Instant.parse(this) }.getOrNull()
