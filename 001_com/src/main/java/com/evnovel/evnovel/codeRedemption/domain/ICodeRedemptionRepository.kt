package com.evnovel.evnovel.codeRedemption.domain

import com.evnovel.evnovel.core.domain.util.Result

/**
 * Repository interface for code redemption operations.
 */
interface ICodeRedemptionRepository {
    /**
     * Redeem a promotional code for the current user.
     *
     * @param code The promotional code to redeem
     * @return Success with redemption details or Error with specific failure reason
     */
    suspend fun redeemCode(code: String): Result<CodeRedemptionResult, CodeRedemptionError>
}
