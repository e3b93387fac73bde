package com.evnovel.evnovel.tutorial.domain.spotlight

import androidx.compose.ui.geometry.Rect

import kotlinx.coroutines.flow.StateFlow

/**
 * Service for managing spotlight positions in the tutorial.
 * Decouples the position tracking from the overlay rendering.
 */
interface ISpotlightService {
    /**
     * Flow of spotlight bounds. Maps component tags to their bounds.
     */
    val spotlightBounds: StateFlow<Map<String, Rect>>

    /**
     * Flag to enable/disable position tracking.
     */
    val isTrackingEnabled: Boolean

    /**
     * Enables position tracking.
     */
    fun enableTracking()

    /**
     * Updates the position for a specific component tag.
     * @param tag The unique identifier for the component
     * @param bounds The bounds to update
     * @param forceUpdate Forces the update
     */
    fun updateSpotlightBounds(tag: String, bounds: Rect, forceUpdate: Boolean = false)

    /**
     * Removes a spotlight by tag.
     */
    fun removeSpotlight(tag: String)

    /**
     * Gets bounds for a specific tag.
     */
    fun getSpotlightBounds(tag: String): Rect?

    /**
     * Computes the combined bounding rectangle encompassing all specified tag bounds.
     */
    fun getCombinedBounds(tags: List<String>, padding: Float = 0f): Rect?
}
