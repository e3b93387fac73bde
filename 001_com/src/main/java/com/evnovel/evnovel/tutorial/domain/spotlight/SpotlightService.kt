/*
 * Holds a tag-to-rectangle map in a StateFlow that components write as they are laid out and
 * overlays read. enableTracking is one-way, and getCombinedBounds merges several tags into one
 * padded cutout.
 */
package com.evnovel.evnovel.tutorial.domain.spotlight

import androidx.compose.ui.geometry.Rect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the last reported bounds of each tagged component. Updates are taken only once tracking
 * is enabled, unless forced.
 */
class SpotlightService : ISpotlightService {
    private val _spotlightBounds = MutableStateFlow<Map<String, Rect>>(emptyMap())
    override val spotlightBounds: StateFlow<Map<String, Rect>> = _spotlightBounds.asStateFlow()

    /**
     * Only enableTracking sets it, and nothing resets it.
     */
    override var isTrackingEnabled: Boolean = false
        private set

    override fun enableTracking() {
        isTrackingEnabled = true
    }

    override fun updateSpotlightBounds(tag: String, bounds: Rect, forceUpdate: Boolean) {
        if (!isTrackingEnabled && !forceUpdate) return
        // Returning the same map when the rect is unchanged leaves the flow value untouched.
        _spotlightBounds.update { if (it[tag] == bounds) it else it + (tag to bounds) }
    }

    override fun removeSpotlight(tag: String) {
        _spotlightBounds.update { it - tag }
    }

    override fun getSpotlightBounds(tag: String): Rect? = _spotlightBounds.value[tag]

    /**
     * Tags without stored bounds are skipped, and null means none were found. For example, rects
     * (10,10,50,50) and (40,20,90,60) with padding 8 give (2,2,98,68).
     */
    override fun getCombinedBounds(tags: List<String>, padding: Float): Rect? {
        // No tags means no cutout: an empty rect leaves the whole screen dimmed.
        if (tags.isEmpty()) return Rect.Zero
        val rects = tags.mapNotNull { _spotlightBounds.value[it] }
        if (rects.isEmpty()) return null
        return Rect(
            left = rects.minOf { it.left } - padding,
            top = rects.minOf { it.top } - padding,
            right = rects.maxOf { it.right } + padding,
            bottom = rects.maxOf { it.bottom } + padding,
        )
    }
}
