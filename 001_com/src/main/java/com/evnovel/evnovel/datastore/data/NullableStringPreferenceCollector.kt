/*
 * Turns each Preferences snapshot it receives into one nullable String emitted downstream, read
 * under key.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NullableStringPreferenceCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With no default, a missing key reaches the downstream collector as null.
        collector.emit(value[key])
    }
}
