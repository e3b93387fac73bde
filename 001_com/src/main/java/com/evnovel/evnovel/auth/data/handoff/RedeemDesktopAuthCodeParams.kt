package com.evnovel.evnovel.auth.data.handoff

import kotlinx.serialization.Serializable

/**
 * 兑换桌面端一次性授权码的请求体。
 */
@Serializable
data class RedeemDesktopAuthCodeParams(
    val oneTimeCode: String,
    val desktopCodeVerifier: String,
)
