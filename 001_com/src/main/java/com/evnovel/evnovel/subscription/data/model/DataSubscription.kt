/*
 * Holds one subscription record for kotlinx.serialization, mapping snake_case JSON keys to
 * properties; absent fields default to null, or false for the sandbox flag.
 */
package com.evnovel.evnovel.subscription.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataSubscription(
    @SerialName("expires_date")
    val expiresDate: String? = null,
    @SerialName("period_type")
    val periodType: String? = null,
    val store: String? = null,
    @SerialName("is_sandbox")
    val isSandbox: Boolean = false
)
