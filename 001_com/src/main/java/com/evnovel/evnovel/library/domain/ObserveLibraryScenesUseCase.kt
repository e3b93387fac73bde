/*
 * Merges the library's scenes with the catalog's collection ids and the collection showcase into
 * one LibraryScenes stream, marking scenes whose collection is missing from the catalog as
 * retired.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogCollectionIdsUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.library.domain.models.LibraryScenes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ObserveLibraryScenesUseCase(
    private val getLibraryScenes: GetLibraryScenesUseCase,
    private val observeCatalogCollectionIds: ObserveCatalogCollectionIdsUseCase,
    private val observeCollectionShowcase: ObserveCollectionShowcaseUseCase,
) {
    /**
     * combine waits until all three sources have emitted once, then rebuilds the result whenever
     * any of them emits again.
     */
    operator fun invoke(): Flow<LibraryScenes> =
        combine(
            getLibraryScenes(),
            observeCatalogCollectionIds(),
            observeCollectionShowcase(),
        ) { scenes, catalogCollectionIds, showcase ->
            val markedScenes = if (catalogCollectionIds == null) {
                scenes
            } else {
                scenes.map { scene ->
                    scene.copy(
                        sceneCollection = scene.sceneCollection.copy(
                            isRetired = scene.sceneCollection.id !in catalogCollectionIds,
                        ),
                    )
                }
            }
            LibraryScenes(
                scenes = markedScenes,
                showcaseCollectionIds = showcase.map { it.id },
            )
        }
}
