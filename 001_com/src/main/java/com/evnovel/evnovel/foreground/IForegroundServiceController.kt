package com.evnovel.evnovel.foreground

/**
 * Controls the foreground service.
 */
interface IForegroundServiceController {
    /**
     * Starts the foreground service.
     */
    fun startService()
}
