/*
 * Has one failure case, opening settings failed, typed as the shared Error.
 */
package com.evnovel.evnovel.notifications.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class NotificationSettingsError : Error {
    OPEN_SETTINGS_FAILED
}
