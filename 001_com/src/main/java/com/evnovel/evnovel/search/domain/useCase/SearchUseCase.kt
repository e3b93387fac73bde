package com.evnovel.evnovel.search.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.search.domain.ISearchEngine
import com.evnovel.evnovel.search.domain.model.SearchDocKey
import com.evnovel.evnovel.search.domain.model.SearchResult

/**
 * Searches the local catalog using the domain search engine.
 *
 * Search [ISearchEngine] returns ranked document keys;
 * this use case groups matching ids by type and hydrates them back into catalog
 * scene, ambience, and one-shot models.
 *
 * @param getCatalogScenesUseCase Resolves scene ids into scene models.
 * @param getCatalogAmbiencesUseCase Resolves ambience ids into ambience models.
 * @param getCatalogOneShotsUseCase Resolves one-shot ids into one-shot models.
 * @param searchEngine Search backend that returns ranked search document keys.
 */
class SearchUseCase(
    private val getCatalogScenesUseCase: GetCatalogScenesUseCase,
    private val getCatalogAmbiencesUseCase: GetCatalogAmbiencesUseCase,
    private val getCatalogOneShotsUseCase: GetCatalogOneShotsUseCase,
    private val searchEngine: ISearchEngine
) {
    /**
     * Searches all catalog content types in one call.
     *
     * @param query Search text.
     * @param maxResults Maximum number of ranked search documents requested from [ISearchEngine].
     * This limit applies before grouping by content type, so
     * scenes, ambiences, and one-shots together receive at most this many search-engine hits.
     * @return A [SearchResult] containing matching scenes, ambiences, and one-shots
     * in search-result order, or the first error produced while hydrating catalog
     * models.
     */
    suspend operator fun invoke(
        query: String,
        maxResults: Int = 50
    ): Result<SearchResult, Error> {
        // Stable sort, so hits with equal scores keep the engine's order; the id lists below
        // inherit this rank order within each type.
        val documents = searchEngine
            .search(query = query, maxResults = maxResults)
            .orEmpty()
            .sortedByDescending { it.score }

        val sceneIds = mutableListOf<String>()
        val ambienceIds = mutableListOf<String>()
        val oneShotIds = mutableListOf<String>()

        documents.forEach { document ->
            when (val key = document.key) {
                is SearchDocKey.Scene -> sceneIds += key.id.value
                is SearchDocKey.Ambience -> ambienceIds += key.id.value
                is SearchDocKey.OneShot -> oneShotIds += key.id.value
            }
        }

        // The first failing lookup returns at once, so later types are never fetched; scenes, then
        // ambiences, then one-shots decides which error is reported.
        val scenes = when (val scenesResult = getCatalogScenesUseCase(sceneIds)) {
            is Result.Error -> return Result.Error(scenesResult.error)
            is Result.Success -> orderByResultIds(scenesResult.data, sceneIds) { scene -> scene.id }
        }

        val ambiences = when (val ambiencesResult = getCatalogAmbiencesUseCase(ambienceIds)) {
            is Result.Error -> return Result.Error(ambiencesResult.error)
            is Result.Success -> orderByResultIds(ambiencesResult.data, ambienceIds) { ambience -> ambience.id }
        }

        val oneShots = when (val oneShotsResult = getCatalogOneShotsUseCase(oneShotIds)) {
            is Result.Error -> return Result.Error(oneShotsResult.error)
            is Result.Success -> orderByResultIds(oneShotsResult.data, oneShotIds) { oneShot -> oneShot.id }
        }

        return Result.Success(
            SearchResult(
                scenes = scenes,
                ambienceEffects = ambiences,
                oneShotEffects = oneShots
            )
        )
    }

    /**
     * Returns [items] in the order of [resultIds] while removing duplicate ids from [resultIds].
     * For items sharing an id the first one is kept; ids without a matching item are skipped.
     */
    private fun <T> orderByResultIds(
        items: List<T>,
        resultIds: List<String>,
        idSelector: (T) -> String
    ): List<T> {
        val itemsById = HashMap<String, T>(items.size)
        items.forEach { item ->
            val id = idSelector(item)
            // Checking before writing keeps the first item for a duplicated id, since a plain put
            // would let a later one win.
            if (!itemsById.containsKey(id)) {
                itemsById[id] = item
            }
        }
        // Repeated ids in resultIds are emitted once. For example, resultIds [a, b, a, c] and
        // items [c, a] give [a, c]: b has no item and the second a is skipped.
        val seenIds = HashSet<String>(resultIds.size)
        // Each distinct id adds at most one item, so the output never exceeds items.size.
        return buildList(items.size) {
            resultIds.forEach { id ->
                if (seenIds.add(id)) {
                    // Ids the catalog did not return are dropped, so the result can be shorter
                    // than the hit list.
                    itemsById[id]?.let { add(it) }
                }
            }
        }
    }
}
