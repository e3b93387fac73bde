/*
 * Checks, from one snapshot of each library flow, whether the tutorial may start. Only if a town
 * scene exists must the "Location" ambience be in the library and among that scene's configured
 * ambience effects; each failed check returns its own result.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.library.domain.GetLibraryAmbiencesUseCase
import com.evnovel.evnovel.library.domain.GetLibraryScenesUseCase
import com.evnovel.evnovel.library.domain.HasTownSceneUseCase

import kotlinx.coroutines.flow.first

class CheckTutorialPrerequisitesUseCase(
    private val hasTownSceneUseCase: HasTownSceneUseCase,
    private val getLibraryScenesUseCase: GetLibraryScenesUseCase,
    private val getLibraryAmbiencesUseCase: GetLibraryAmbiencesUseCase,
) {
    suspend operator fun invoke(): TutorialPrerequisiteResult {
        // Without a town scene there is nothing to check, so the tutorial starts at once.
        if (!hasTownSceneUseCase().first()) {
            return TutorialPrerequisiteResult.ReadyToStart
        }
        val locationAmbience = getLibraryAmbiencesUseCase().first().find { it.id == "Location" }
            ?: return TutorialPrerequisiteResult.LocationAmbienceMissing

        // A town scene not found by this id still counts as ready.
        val townScene = getLibraryScenesUseCase().first().find { it.id == "FE_A_Town" }
            ?: return TutorialPrerequisiteResult.ReadyToStart

        val locationInSceneAmbiences = townScene.configuredAmbienceEffects.any { it.id == "Location" }
        if (!locationInSceneAmbiences) {
            return TutorialPrerequisiteResult.LocationAmbienceNotConfigured
        }
        return TutorialPrerequisiteResult.ReadyToStart
    }
}
