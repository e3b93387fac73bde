/*
 * Holds the string keys for device-level preferences, so every reader and writer uses the same
 * key.
 */
package com.evnovel.evnovel.core.domain

object DevicePrefsKeys {
    const val DEVICE_ID: String = "core_device_id"

    const val APP_LANGUAGE_PLATFORM_MIGRATED: String = "language_platform_migrated"
}
