/*
 * Maps a flow of nullable metadata rows to a flow of parsed Version values.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.core.domain.models.Version

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveVersionMapFlow(private val upstream: Flow<ContentMetadataEntity?>) :
    Flow<Version>{
    override suspend fun collect(collector: FlowCollector<Version>) {
        // Each collect starts a new collection of upstream. The wrapper passes every row,
        // including null, through Version.fromString before it emits downstream.
        upstream.collect(ObserveVersionMapCollector(collector))
    }
}
