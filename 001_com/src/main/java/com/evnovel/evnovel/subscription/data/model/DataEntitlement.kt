package com.evnovel.evnovel.subscription.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entitlement of a RevenueCat subscriber. A null [expiresDate] means it does not expire;
 * [gracePeriodExpiresDate] extends an expired one while billing is retried.
 */
@Serializable
data class DataEntitlement(
    @SerialName("expires_date")
    val expiresDate: String? = null,
    @SerialName("grace_period_expires_date")
    val gracePeriodExpiresDate: String? = null,
    @SerialName("product_identifier")
    val productIdentifier: String? = null,
)
