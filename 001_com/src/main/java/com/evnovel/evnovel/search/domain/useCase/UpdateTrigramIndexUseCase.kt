package com.evnovel.evnovel.search.domain.useCase

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.search.domain.ISearchEngine
import com.evnovel.evnovel.search.domain.TrigramIndexBuilder
import com.evnovel.evnovel.search.domain.model.SearchDoc
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform

/**
 * Rebuilds the in-memory trigram index whenever the set of [SearchDoc]s changes.
 *
 * Failures are caught and logged; the previous index snapshot is retained.
 *
 * The returned flow must be collected for the rebuilds to happen.
 */
class UpdateTrigramIndexUseCase(
    private val observeSearchDocsUseCase: ObserveSearchDocsUseCase,
    private val searchEngine: ISearchEngine,
    private val logger: ILogger,
) {
    operator fun invoke(): Flow<Unit> =
        observeSearchDocsUseCase()
            .distinctUntilChanged()
            .transform { docs ->
                if (rebuildIndex(docs)) emit(Unit)
            }

    /**
     * Rebuilds the index synchronously and swaps it into [ISearchEngine].
     * Returns `true` on success so the flow only emits on successful rebuilds.
     */
    private fun rebuildIndex(docs: List<SearchDoc>): Boolean =
        try {
            // The index is built before the swap, so a failure here leaves the engine's current
            // index untouched.
            val index = TrigramIndexBuilder.build(docs)
            searchEngine.updateTrigramIndex(index, docs)
            true
        } catch (e: CancellationException) {
            // Cancellation must reach the collector; the Throwable catch below would otherwise
            // swallow it and keep the flow running.
            throw e
        } catch (e: Throwable) {
            logger.e(TAG, "Failed to update trigram index; keeping previous index snapshot", e)
            false
        }

    companion object {
        private const val TAG = "UpdateTrigramIndexUseCase"
    }
}
