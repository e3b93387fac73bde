package com.evnovel.evnovel.codeRedemption.domain

import com.evnovel.evnovel.core.domain.util.Error

/**
 * Domain-level errors for code redemption operations.
 */
enum class CodeRedemptionError : Error {
    /**
     * User must be signed in to redeem codes.
     */
    ACCOUNT_REQUIRED,

    /**
     * The code format is invalid.
     */
    INVALID_CODE,

    /**
     * No such code exists.
     */
    CODE_NOT_FOUND,

    /**
     * This code has already been redeemed.
     */
    CODE_ALREADY_REDEEMED,

    /**
     * This code has been revoked.
     */
    CODE_REVOKED,

    /**
     * This code has expired and is no longer valid.
     */
    CODE_EXPIRED,

    /**
     * The code redemption process failed to grant the promotion.
     */
    GRANT_FAILED,

    /**
     * Network or connectivity issue prevented the operation.
     */
    NETWORK,

    /**
     * Unknown or unexpected error.
     */
    UNKNOWN
}
