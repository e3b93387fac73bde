/*
 * Contract for the showcase store: two suspend pulls return Unit or a data error, and a separate
 * flow streams the entries or an error.
 */
package com.evnovel.evnovel.collectionShowcase.domain

import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

interface ICollectionShowcaseRepository {

    suspend fun refresh(): Result<Unit, out DataError>

    suspend fun refetch(): Result<Unit, out DataError>

    fun observeShowcase(): Flow<Result<List<CollectionShowcaseEntry>, DataError>>
}
