/*
 * Failure codes for review operations, used as the error side of Result.
 */
package com.evnovel.evnovel.review.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class ReviewError : Error {
    STORE_OPEN_FAILED
}
