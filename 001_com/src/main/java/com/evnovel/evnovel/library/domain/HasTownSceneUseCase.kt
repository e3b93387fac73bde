/*
 * Emits whether the library's scene list contains the town scene, re-checked each time that list
 * emits; an empty list yields false.
 */
package com.evnovel.evnovel.library.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HasTownSceneUseCase(
    private val getLibraryScenesUseCase: GetLibraryScenesUseCase
) {
    operator fun invoke(): Flow<Boolean> =
        getLibraryScenesUseCase().map { scenes ->
            scenes.any { it.id == TOWN_SCENE_ID }
        }

    companion object {
        /**
         * Matched against scene ids by exact, case-sensitive equality.
         */
        private const val TOWN_SCENE_ID = "FE_A_Town"
    }
}
