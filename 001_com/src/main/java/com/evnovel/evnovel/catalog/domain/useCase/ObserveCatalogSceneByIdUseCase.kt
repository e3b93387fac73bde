/*
 * Narrows the repository's scene-list stream to the single scene with the requested id, or null
 * when the list fails to load or lacks it.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveCatalogSceneByIdUseCase(
    private val catalogRepository: ICatalogRepository
) {
    operator fun invoke(sceneId: String): Flow<Scene?> {
        return catalogRepository.observeScenes().map { result ->
            when (result) {
                is Result.Success -> result.data.firstOrNull { it.id == sceneId }
                is Result.Error -> null
            }
        }.distinctUntilChanged { old, new ->
            if (old == null && new == null) true
            else if (old != null && new != null) {
                // Same id and version count as unchanged even if other fields differ, so only
                // version changes or null transitions emit.
                old.id == new.id && old.version == new.version
            } else false
        }
    }
}
