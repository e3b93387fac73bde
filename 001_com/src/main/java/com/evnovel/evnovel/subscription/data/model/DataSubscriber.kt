package com.evnovel.evnovel.subscription.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only original_app_user_id is required; a missing management_url decodes as null, and missing
 * maps decode as empty.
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
