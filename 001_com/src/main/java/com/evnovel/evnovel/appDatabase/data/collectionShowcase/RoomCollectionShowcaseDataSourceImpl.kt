/*
 * Bridges a Room DAO to the offline collection showcase source by converting between stored
 * entities and domain entries. Reads stream through observeEntries, and writes go through one
 * replaceAll call. Both paths rethrow coroutine cancellation, log other failures under TAG and
 * return DataError.Database.UNKNOWN instead of throwing.
 */
package com.evnovel.evnovel.appDatabase.data.collectionShowcase

import com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao.CollectionShowcaseDao
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.CollectionShowcaseEntryEntity
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity.toEntity
import com.evnovel.evnovel.collectionShowcase.domain.IOfflineCollectionShowcaseDataSource
import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class RoomCollectionShowcaseDataSourceImpl(
    private val dao: CollectionShowcaseDao,
    private val logger: ILogger,
) : IOfflineCollectionShowcaseDataSource {

    override fun observeEntries(): Flow<Result<List<CollectionShowcaseEntry>, DataError>> {
        // The explicit map type arguments widen each element to the general Result type, so the
        // catch block below can emit Result.Error into the same flow.
        return dao.getAllAsFlow()
            .map<List<CollectionShowcaseEntryEntity>, Result<List<CollectionShowcaseEntry>, DataError>> { entities ->
                Result.Success(entities.map { it.toDomain() })
            }
            .catch { e ->
                e.rethrowIfCancellation()
                logger.e(TAG, "observeEntries: error", e)
                // catch ends the flow after this emit, so collectors get one Error and no further
                // database updates.
                emit(Result.Error(DataError.Database.UNKNOWN))
            }
    }

    override suspend fun replaceEntries(
        entries: List<CollectionShowcaseEntry>,
    ): Result<Unit, DataError> {
        return try {
            // Each entity receives its zero-based position in the input list, so the third entry
            // gets index 2.
            dao.replaceAll(entries.mapIndexed { index, entry -> entry.toEntity(index) })
            Result.Success(Unit)
        } catch (e: Exception) {
            e.rethrowIfCancellation()
            logger.e(TAG, "replaceEntries: error", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    private companion object {
        const val TAG = "RoomCollectionShowcaseDataSource"
    }
}
