/*
 * Provides a desktop controller whose service start does nothing.
 */
package com.evnovel.evnovel.foreground

internal class ForegroundServiceController: IForegroundServiceController {
    // No-op on desktop.
    override fun startService() { }
}
