package com.evnovel.evnovel.review.domain.util

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.ReviewError

// Desktop has no store listing to open; always reports success.
suspend fun openStoreListing(logger: ILogger): Result<Unit, ReviewError> =
    Result.Success(Unit)
