package com.evnovel.evnovel.notifications.data

import com.evnovel.evnovel.notifications.domain.INotificationPermissionManager

/**
 * A no-op for granting notification permissions on desktop.
 */
class DesktopNotificationPermissionManager : INotificationPermissionManager
{
    override suspend fun requestPermission() {
        // no-op
    }

    // Both checks are always false on desktop, so callers see notifications as not permitted and
    // never prompt.
    override suspend fun isPermissionGranted() = false

    override suspend fun canRequestPermission() = false
}
