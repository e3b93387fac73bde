package com.evnovel.evnovel.auth.data.handoff

import kotlinx.serialization.Serializable

/**
 * 封装返回结构，兑换结果位于 "result" 键中。
 */
@Serializable
internal data class RedeemResultEnvelope(
    val result: RedeemResult = RedeemResult(),
)
