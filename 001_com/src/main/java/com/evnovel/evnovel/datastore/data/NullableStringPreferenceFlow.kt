package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the String stored under [key] for each preferences snapshot, or null when unset. */
class NullableStringPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    /**
     * Unset and removed keys both arrive as null, and every snapshot is forwarded, duplicates
     * included.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(NullableStringPreferenceCollector(collector, key))
    }
}
