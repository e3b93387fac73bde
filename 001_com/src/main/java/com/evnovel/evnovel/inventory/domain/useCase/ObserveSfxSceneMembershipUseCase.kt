/*
 * Combines the selected scene and the full scene list into one stream of two SFX id sets: ids
 * configured in the selected scene, and ids configured in every scene.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Observes one flow that exposes both:
 * - SFX IDs assigned to the currently selected scene.
 * - SFX IDs assigned to every inventory scene.
 */
class ObserveSfxSceneMembershipUseCase(
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase
) {
    operator fun invoke(): Flow<SfxSceneMembership> {
        // combine emits only after both sources have emitted, then recomputes on each emission;
        // the selected scene is looked up again by id in the list, so a missing scene yields an
        // empty set.
        return combine(
            observeSelectedSceneUseCase(),
            observeInventoryScenesUseCase()
        ) { selectedScene, scenes ->
            val inCurrentScene = selectedScene
                ?.let { current -> scenes.firstOrNull { it.id == current.id } }
                ?.let { scene ->
                    scene.configuredAmbienceEffects.map { it.id }.toSet() +
                        scene.configuredOneShotEffects.map { it.id }.toSet()
                }
                ?: emptySet()

            // Intersection across scenes: with scenes A {1,2} and B {2,3}, the result is {2}; the
            // empty list is handled first because reduce throws on an empty collection.
            val inAllScenes = if (scenes.isEmpty()) {
                emptySet()
            } else {
                scenes
                    .map { scene ->
                        scene.configuredAmbienceEffects.map { it.id }.toSet() +
                            scene.configuredOneShotEffects.map { it.id }.toSet()
                    }
                    .reduce { acc, current -> acc.intersect(current) }
            }

            SfxSceneMembership(
                inCurrentScene = inCurrentScene,
                inAllScenes = inAllScenes
            )
        }
    }
}
