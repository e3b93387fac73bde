package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the Long stored under [key] for each preferences snapshot, or [defaultValue] when unset. */
class LongPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long
) : Flow<Long> {
    /**
     * Collecting subscribes to upstream again each time, and equal values are not filtered: one
     * emission per snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongPreferenceCollector(collector, key, defaultValue))
    }
}
