/*
 * Turns each Preferences snapshot it receives into one String emitted downstream, read under key.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector(
    private val collector: FlowCollector<String>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only a missing key yields defaultValue; a stored empty string passes through unchanged,
        // and repeats are not filtered.
        collector.emit(value[key] ?: defaultValue)
    }
}
