package com.evnovel.evnovel.discover.domain

import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase

/**
 * Domain-layer dependency group for Discover scene actions. This groups the use cases Discover
 * needs for selecting scenes and adding effects to them.
 */
data class DiscoverSceneUseCases(
    val selectScene: SelectSceneUseCase,
    val observeSelectedScene: ObserveSelectedSceneUseCase,
    val observeSfxSceneMembership: ObserveSfxSceneMembershipUseCase,
    val addAmbienceToCurrentScene: AddAmbienceEffectToCurrentSceneUseCase,
    val addAmbienceToAllScenes: AddAmbienceEffectToAllScenesUseCase,
    val addOneShotToCurrentScene: AddOneShotEffectToCurrentSceneUseCase,
    val addOneShotToAllScenes: AddOneShotEffectToAllScenesUseCase,
)
