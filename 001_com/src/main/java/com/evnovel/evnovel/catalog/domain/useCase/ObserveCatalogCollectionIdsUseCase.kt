package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Resolves which collections have entries in the on-device catalog.
 *
 * `null` means collection availability is not known for this emission. That includes the initial
 * loading state, observe failures, and an empty catalog.
 */
class ObserveCatalogCollectionIdsUseCase(
    private val catalogRepository: ICatalogRepository,
    private val logger: ILogger,
) {
    /**
     * Emits null before the repository's first result. distinctUntilChanged compares sets by
     * content, so an identical re-read, or a failure or empty catalog right after the initial
     * null, reaches collectors only once.
     */
    operator fun invoke(): Flow<Set<String>?> =
        catalogRepository.observeSceneCollectionIds()
            .map { it.collectionIdsOrNull() }
            .onStart { emit(null) }
            .distinctUntilChanged()

    /**
     * An empty set maps to null, so callers cannot tell an empty catalog from an unreadable one.
     */
    private fun Result<Set<String>, DataError>.collectionIdsOrNull(): Set<String>? =
        when (this) {
            is Result.Success -> data.ifEmpty { null }
            is Result.Error -> {
                logger.d(TAG, "Catalog collections unreadable ($error); collection IDs unknown")
                null
            }
        }

    private companion object {
        const val TAG = "ObserveCatalogCollectionIdsUseCase"
    }
}
