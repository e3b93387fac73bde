/*
 * Turns each Preferences snapshot it receives into one Long emitted downstream, read under key.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector(
    private val collector: FlowCollector<Long>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only a missing key yields defaultValue; a stored 0L passes through, and repeated equal
        // values are not filtered.
        collector.emit(value[key] ?: defaultValue)
    }
}
