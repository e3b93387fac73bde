/*
 * Holds an observable flag for whether library repair planning is in progress; it starts false.
 */
package com.evnovel.evnovel.downloader.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LibraryRepairStatusHolder {
    private val _isPlanning = MutableStateFlow(false)

    fun setPlanning(planning: Boolean) {
        _isPlanning.value = planning
    }

    /**
     * Returns the flow as a StateFlow, so observers see the current value and later updates.
     */
    fun observeIsPlanning(): StateFlow<Boolean> = _isPlanning
}
