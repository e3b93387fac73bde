package com.evnovel.evnovel.userData.domain.util

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.UserDataError

/** No-op on desktop — no ATT system dialog. Always returns success. */
internal suspend fun openAdTrackingSettings(
    logger: ILogger,
): Result<Unit, UserDataError> = Result.Success(Unit)
