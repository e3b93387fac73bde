/*
 * Implements IPlatformCapabilities by reporting analytics, ad measurement and push notifications
 * as unavailable, each a constant false.
 */
package com.evnovel.evnovel.core.data.platform

import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities

class DesktopPlatformCapabilities : IPlatformCapabilities {
    override val analyticsAvailable = false
    override val adMeasurementAvailable = false
    override val pushNotificationsAvailable = false
}
