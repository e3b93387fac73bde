package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.core.domain.models.Version

import kotlinx.coroutines.flow.FlowCollector

// Turns each metadata row (or its absence) into a parsed Version for the downstream collector.
internal class ObserveVersionMapCollector(
    private val downstream: FlowCollector<Version>
) : FlowCollector<ContentMetadataEntity?> {
    override suspend fun emit(value: ContentMetadataEntity?) {
        // A missing row is not skipped: null reaches Version.fromString, so every upstream
        // emission yields exactly one Version downstream.
        downstream.emit(Version.fromString(value?.version))
    }
}
