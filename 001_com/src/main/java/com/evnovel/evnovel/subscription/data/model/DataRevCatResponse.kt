/*
 * Models the top-level response body, which wraps a single serialized subscriber.
 */
package com.evnovel.evnovel.subscription.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataRevCatResponse(val subscriber: DataSubscriber)
