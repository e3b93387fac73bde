package com.evnovel.evnovel.search.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.search.domain.SearchDocBuilder
import com.evnovel.evnovel.search.domain.model.SearchDoc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits the live search corpus as a list of [SearchDoc]s built from the catalog scenes,
 * ambiences and one-shots.
 *
 * The corpus is rebuilt whenever any catalog flow or the effective language tag emits.
 * A source that reports an error is logged and left out of that emission.
 */
class ObserveSearchDocsUseCase(
    private val observeCatalogScenesUseCase: ObserveCatalogScenesUseCase,
    private val observeCatalogAmbiencesUseCase: ObserveCatalogAmbiencesUseCase,
    private val observeCatalogOneShotsUseCase: ObserveCatalogOneShotsUseCase,
    private val logger: ILogger,
) {
    /**
     * combine emits nothing until all four flows have emitted once; after that, any emission
     * rebuilds the whole list.
     */
    operator fun invoke(): Flow<List<SearchDoc>> =
        combine(
            observeCatalogScenesUseCase(),
            observeCatalogAmbiencesUseCase(),
            observeCatalogOneShotsUseCase(),
            AppLocale.effectiveLanguageTagFlow,
        ) { scenesResult, ambiencesResult, oneShotsResult, _ ->
            // The language tag only triggers a rebuild; its value is not used here.
            buildList<SearchDoc> {
                // The docs come out as scenes, then ambiences, then one-shots. Reordering these
                // blocks reorders the corpus.
                when (scenesResult) {
                    is Result.Success -> {
                        // Each item becomes exactly one doc, with no deduplication across sources.
                        scenesResult.data.forEach { add(SearchDocBuilder.toSearchDoc(it)) }
                    }

                    is Result.Error -> {
                        // An error drops only this source for this emission. The others still
                        // contribute, so the list is partial rather than absent. If all three
                        // fail, an empty list is emitted.
                        logger.d(TAG, "Error loading catalog scenes: ${scenesResult.error}")
                    }
                }

                when (ambiencesResult) {
                    is Result.Success -> {
                        ambiencesResult.data.forEach { add(SearchDocBuilder.toSearchDoc(it)) }
                    }

                    is Result.Error -> {
                        logger.d(TAG, "Error loading catalog ambiences: ${ambiencesResult.error}")
                    }
                }

                when (oneShotsResult) {
                    is Result.Success -> {
                        oneShotsResult.data.forEach { add(SearchDocBuilder.toSearchDoc(it)) }
                    }

                    is Result.Error -> {
                        logger.d(TAG, "Error loading catalog one shots: ${oneShotsResult.error}")
                    }
                }
            }
        }

    companion object {
        private const val TAG = "ObserveSearchDocsUseCase"
    }
}
