/*
 * Turns each Preferences snapshot it receives into one Int emitted downstream, read under key.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only a missing key yields defaultValue; a stored 0 passes through, and repeated equal
        // values are not filtered.
        collector.emit(value[key] ?: defaultValue)
    }
}
