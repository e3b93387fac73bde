package com.evnovel.evnovel.monitoring.domain

/**
 * Keeps the crash reporter told which user the app runs for.
 */
interface IUserContextMonitoringService {
    /** Starts following the current user; a second call does nothing. */
    fun initialize()

    fun shutdown()
}
