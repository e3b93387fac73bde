package com.evnovel.evnovel.auth.data.handoff

import kotlinx.serialization.Serializable

/**
 * 承载 Custom Token 的核心数据结构。
 */
@Serializable
internal data class RedeemResult(
    val customToken: String = "",
    val signInProvider: String? = null,
)
