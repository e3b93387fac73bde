/*
 * Local store contract for showcase entries: the flow streams the stored list or an error, and
 * replaceEntries swaps in a whole new list.
 */
package com.evnovel.evnovel.collectionShowcase.domain

import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface IOfflineCollectionShowcaseDataSource {

    fun observeEntries(): Flow<Result<List<CollectionShowcaseEntry>, DataError>>

    suspend fun replaceEntries(entries: List<CollectionShowcaseEntry>): Result<Unit, out DataError>
}
