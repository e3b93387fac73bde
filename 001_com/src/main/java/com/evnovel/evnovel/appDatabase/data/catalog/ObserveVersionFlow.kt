/*
 * Maps a flow of optional content metadata rows to a flow of Version values, converting each
 * emission through ObserveVersionFlowCollector.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.core.domain.models.Version
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveVersionFlow(private val upstream: Flow<ContentMetadataEntity?>) : Flow<Version> {
	/**
	 * Every collect call subscribes to the upstream anew with its own collector, and nothing is
	 * cached between collectors.
	 */
	override suspend fun collect(collector: FlowCollector<Version>) =
		upstream.collect(ObserveVersionFlowCollector(collector))
}
