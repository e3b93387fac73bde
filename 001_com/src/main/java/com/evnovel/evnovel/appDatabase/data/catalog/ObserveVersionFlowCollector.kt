/*
 * Converts each metadata emission into a Version by parsing the row's version string.
 */
package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.core.domain.models.Version
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveVersionFlowCollector(
	private val downstream: FlowCollector<Version>
) : FlowCollector<ContentMetadataEntity?> {
	
	/**
	 * A null entity passes null to Version.fromString, so that method alone decides what an absent
	 * row yields.
	 */
	override suspend fun emit(value: ContentMetadataEntity?) {
		downstream.emit(Version.fromString(value?.version))
	}
}
