package com.evnovel.evnovel.codeRedemption.presentation

import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionResult

/**
 * The code-redemption sheet: the code being typed, whether it is being redeemed, and the
 * server's answer ([result] once redeemed, [error] once refused).
 */
data class CodeRedemptionUiState(
    val code: String = "",
    val isRedeeming: Boolean = false,
    val result: CodeRedemptionResult? = null,
    val error: CodeRedemptionError? = null,
) {
    val canRedeem: Boolean get() = code.isNotBlank() && !isRedeeming
}
