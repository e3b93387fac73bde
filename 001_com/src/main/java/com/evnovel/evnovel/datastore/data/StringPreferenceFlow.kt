package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the String stored under [key] for each preferences snapshot, or [defaultValue] when unset. */
class StringPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String
) : Flow<String> {
    /**
     * Each collect runs upstream again, and every snapshot emits, so unchanged values repeat
     * unless downstream filters them.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringPreferenceCollector(collector, key, defaultValue))
    }
}
