package com.evnovel.evnovel.userData.data.dto

import kotlinx.serialization.Serializable

/**
 * Wire form of the Terms-of-Service acceptance.
 */
@Serializable
data class TosAcceptanceDto(
    val version: Int = 0,
    val acceptedAtMillis: Long = 0L,
    val deviceId: String = "",
    val platform: String = "",
)
