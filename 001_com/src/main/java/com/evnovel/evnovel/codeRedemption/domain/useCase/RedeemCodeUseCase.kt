/*
 * Redeems a promotional code by passing it unchanged to the repository and logging the outcome,
 * then returns the repository's result as is, so callers still get the specific
 * CodeRedemptionError.
 */
package com.evnovel.evnovel.codeRedemption.domain.useCase

import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionResult
import com.evnovel.evnovel.codeRedemption.domain.ICodeRedemptionRepository
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.domain.util.onSuccess
import com.evnovel.evnovel.logging.ILogger

/**
 * Use case for redeeming a promotional code for the current user.
 *
 * This is a thin orchestration layer that delegates to the repository.
 */
class RedeemCodeUseCase(
    private val repository: ICodeRedemptionRepository,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "RedeemCodeUseCase"
    }

    suspend operator fun invoke(
        code: String
    ): Result<CodeRedemptionResult, CodeRedemptionError> {
        // Only the start of a redemption is logged here, not the code string itself.
        logger.d(TAG, "Redeeming code")

        val result = repository.redeemCode(code)

        // These handlers only log; their chained value is discarded, and the method returns the
        // original result untouched.
        result
            .onSuccess { redemption ->
                logger.i(TAG, "Code redeemed successfully")
            }
            .onError { error ->
                logger.w(TAG, "Code redemption failed: $error")
            }

        return result
    }
}
