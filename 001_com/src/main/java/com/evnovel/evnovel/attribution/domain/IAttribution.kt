package com.evnovel.evnovel.attribution.domain

/**
 * Interface for attribution services.
 */
interface IAttribution {
    /**
     * Initialize the attribution SDK.
     */
    fun initialize()

    /**
     * Start tracking sessions.
     */
    fun start()

    /**
     * Stop tracking sessions.
     */
    fun stop()

    /**
     * Log an attribution event.
     */
    fun logEvent(event: AttributionEvent)
}
