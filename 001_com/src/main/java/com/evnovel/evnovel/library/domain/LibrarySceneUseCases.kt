/*
 * Collects seven use cases into one read-only holder with no logic of its own. Two come from the
 * player domain, for selecting a scene and observing the selected one. Five come from the
 * inventory domain, for sound effects.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase

/**
 * Because this is a data class, its generated componentN functions follow this property order. Any
 * destructuring of an instance silently binds different use cases if the properties are reordered.
 */
data class LibrarySceneUseCases(
    val selectScene: SelectSceneUseCase,
    val observeSelectedScene: ObserveSelectedSceneUseCase,
    val observeSfxSceneMembership: ObserveSfxSceneMembershipUseCase,
    val addAmbienceToCurrentScene: AddAmbienceEffectToCurrentSceneUseCase,
    val addAmbienceToAllScenes: AddAmbienceEffectToAllScenesUseCase,
    val addOneShotToCurrentScene: AddOneShotEffectToCurrentSceneUseCase,
    val addOneShotToAllScenes: AddOneShotEffectToAllScenesUseCase,
)
