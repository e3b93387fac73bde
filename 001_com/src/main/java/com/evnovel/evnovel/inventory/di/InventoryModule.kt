/*
 * Builds the Koin module for the inventory feature, with no logic of its own. Each use case is a
 * factory, so every injection gets a new instance. The repository is one shared singleton that
 * callers reach through its interface. factoryOf and singleOf build each instance by resolving its
 * constructor parameters from the graph. That lets use cases depend on the repository and on each
 * other without hand-written lambdas, and the order of declarations does not matter.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.data.InventoryRepositoryImpl
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CheckInventoryNeedsUpdateUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadUpdatesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.GetInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.GetInventorySoundBanksUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallOneShotEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallUpdatesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSceneCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSoundEffectCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateSceneConfigurationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableContentUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForAmbiencesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForScenesUseCase
import com.evnovel.evnovel.soundEngine.domain.useCase.UnselectSceneAndTermSoundEngineUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module does nothing until it is included in a Koin application. If a constructor parameter
 * has no definition, Koin does not fail when the module loads; it fails only when that type is
 * first requested.
 */
val inventoryModule = module {

    // These are registered with factoryOf, so two consumers never share one instance. Any state
    // kept inside a use case lasts only as long as the object that injected it.
    factoryOf(::ObserveUpdateAvailableUseCase)
    factoryOf(::ObserveInventorySceneByIdUseCase)
    factoryOf(::ObserveInventoryScenesUseCase)
    factoryOf(::ObserveSfxSceneMembershipUseCase)
    factoryOf(::ObserveInventoryAmbienceEffectsUseCase)
    factoryOf(::ObserveInventoryOneShotsUseCase)
    factoryOf(::GetInventoryScenesUseCase)
    factoryOf(::GetInventorySoundBanksUseCase)
    factoryOf(::DownloadSceneUseCase)
    factoryOf(::DownloadUpdatesUseCase)
    factoryOf(::RemoveScenesUseCase)
    factoryOf(::AddAmbienceEffectToAllScenesUseCase)
    factoryOf(::AddAmbienceEffectToCurrentSceneUseCase)
    factoryOf(::AddOneShotEffectToAllScenesUseCase)
    factoryOf(::AddOneShotEffectToCurrentSceneUseCase)
    factoryOf(::DownloadAmbienceEffectUseCase)
    factoryOf(::RemoveAmbienceEffectsUseCase)
    factoryOf(::DownloadOneShotEffectsUseCase)
    factoryOf(::RemoveOneShotEffectsUseCase)
    factoryOf(::UpdateSceneConfigurationUseCase)
    factoryOf(::SaveSceneCustomizationUseCase)
    factoryOf(::SaveSoundEffectCustomizationUseCase)
    factoryOf(::InstallSceneUseCase)
    factoryOf(::InstallAmbienceEffectUseCase)
    factoryOf(::InstallOneShotEffectUseCase)
    factoryOf(::InstallUpdatesUseCase)
    // InstallUpdatesUseCase stops the sound engine around an update; no other module registers it.
    factoryOf(::UnselectSceneAndTermSoundEngineUseCase)

    // singleOf creates the repository lazily, on first request, and reuses it afterwards. Because
    // of bind, a request for IInventoryRepository returns this same object. Without bind, only the
    // concrete type would be registered, and every use case that asks for the interface would fail
    // to resolve. Any state held by the repository is shared by all use cases through this one
    // instance.
    singleOf(::InventoryRepositoryImpl).bind<IInventoryRepository>()

    // These resolver use cases are registered like the public ones, so any constructor that asks
    // for them can be filled by the same constructor-based resolution. Removing one breaks the use
    // cases that depend on it, but only when they are first injected.
    factoryOf(::ResolveDownloadableSceneUseCase)
    factoryOf(::ResolveDownloadableAmbiencesUseCase)
    factoryOf(::ResolveDownloadableOneShotsUseCase)
    factoryOf(::ResolveDownloadableContentUseCase)
    factoryOf(::CalculateDownloadSizeUseCase)
    factoryOf(::ResolveRemovablesForScenesUseCase)
    factoryOf(::ResolveRemovablesForAmbiencesUseCase)
    factoryOf(::ResolveRemovablesForOneShotsUseCase)

    // These two are also factories. If they take the repository, they get the same singleton
    // declared above, so any state it holds is shared with the other use cases.
    factoryOf(::ObserveInventoryVersionUseCase)
    factoryOf(::CheckInventoryNeedsUpdateUseCase)
}
