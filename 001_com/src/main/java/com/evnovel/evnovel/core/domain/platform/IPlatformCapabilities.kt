package com.evnovel.evnovel.core.domain.platform

/** Which platform services this build can use. */
interface IPlatformCapabilities {
    val analyticsAvailable: Boolean
    val adMeasurementAvailable: Boolean
    val pushNotificationsAvailable: Boolean
}
