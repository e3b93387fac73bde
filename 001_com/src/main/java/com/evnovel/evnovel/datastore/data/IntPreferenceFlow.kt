package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the Int stored under [key] for each preferences snapshot, or [defaultValue] when unset. */
class IntPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int
) : Flow<Int> {
    /**
     * Each call collects upstream afresh, and every snapshot yields an emission, even when this
     * key's value is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntPreferenceCollector(collector, key, defaultValue))
    }
}
