package com.evnovel.evnovel.notifications.domain.util

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.NotificationSettingsError

// There are no notification settings to open on desktop, so this always succeeds.
suspend fun openNotificationSettings(
    logger: ILogger,
): Result<Unit, NotificationSettingsError> {
    // The unused logger stays because an actual function must match its expect declaration's
    // parameters.
    return Result.Success(Unit)
}
