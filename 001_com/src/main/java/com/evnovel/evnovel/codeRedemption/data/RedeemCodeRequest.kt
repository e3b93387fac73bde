package com.evnovel.evnovel.codeRedemption.data

import kotlinx.serialization.Serializable

/**
 * Wire shape for a code redemption request.
 */
@Serializable
internal data class RedeemCodeRequest(
    val code: String
)
