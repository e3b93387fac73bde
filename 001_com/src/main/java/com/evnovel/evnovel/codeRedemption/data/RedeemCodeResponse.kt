package com.evnovel.evnovel.codeRedemption.data

import kotlinx.serialization.Serializable

/**
 * What `redeemCode` answers for a redeemed code: the months granted and when the promotion ends
 * (epoch milliseconds).
 */
@Serializable
internal data class RedeemCodeResponse(
    val durationMonths: Int,
    val expiresAt: Long,
)
