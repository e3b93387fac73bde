package com.evnovel.evnovel.codeRedemption.domain

import kotlin.time.Instant

/**
 * Domain model representing a successful code redemption.
 *
 * @property durationMonths Duration of access granted in months
 * @property expiresAt When the promotion expires
 */
data class CodeRedemptionResult(
    val durationMonths: Int,
    val expiresAt: Instant
)
