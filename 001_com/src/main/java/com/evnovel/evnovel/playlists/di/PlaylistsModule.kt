/*
 * Declares the playlists bindings in Koin. The undo holder, an enabled flag and a preferences
 * repository are singles, every use case is a factory, and every screen is a view model. Use cases
 * and the repository are built by factory objects that are created once, when the module runs,
 * while each view model line creates its factory object anew for every request. Two private
 * helpers wrap a (Scope, ParametersHolder) -> Any builder into a typed factory or single binding.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.UndoableAddHolder
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddIfOnOfferUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddOnEntryArrivalUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ClearUndoableAddUseCase
import com.evnovel.evnovel.playlists.domain.useCase.CountPlaylistUsesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.GetEffectRemovalPlaylistUsageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.GetSceneRemovalPlaylistUsageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveAllPlaylistsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistChoicesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistPageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistSearchResultsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistsShelfUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveUndoableAddUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SearchPlaylistsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetAllPlaylistsSortUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetPlaylistsShelfFoldedUseCase
import com.evnovel.evnovel.playlists.domain.useCase.UndoAddUseCase
import com.evnovel.evnovel.playlists.presentation.addScenes.AddScenesViewModel
import com.evnovel.evnovel.playlists.presentation.allPlaylists.AllPlaylistsViewModel
import com.evnovel.evnovel.playlists.presentation.choosePlaylist.ChoosePlaylistViewModel
import com.evnovel.evnovel.playlists.presentation.newPlaylist.NewPlaylistViewModel
import com.evnovel.evnovel.playlists.presentation.playlistPage.PlaylistPageViewModel
import com.evnovel.evnovel.playlists.presentation.shelf.PlaylistsShelfViewModel
import com.evnovel.evnovel.playlists.presentation.undoAdd.UndoAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registers each playlists class through its factory in this package (the Room playlist repository
 * comes from appDatabaseModule). The undo holder is single, so the add, undo and clear use cases all
 * share one holder.
 */
val playlistsModule = module {
    // The holder's scope uses a SupervisorJob, so one failing child coroutine does not cancel the
    // others. It runs on Dispatchers.Default, is never cancelled here and lives as long as the
    // single.
    single { UndoableAddHolder(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    // Playlists are offered on this platform.
    single { IsPlaylistsEnabledUseCase(isEnabled = true) }
    // singleFrom builds the repository on its first request and reuses that instance afterwards.
    singleFrom<IPlaylistsPreferencesRepository>(PlaylistsPreferencesRepositoryFactory())

    // Each factory object in this group is created once, when the module is declared, and called
    // again for every injection, which yields a fresh use case each time.
    factoryFrom<ObservePlaylistUseCase>(ObservePlaylistFactory())
    factoryFrom<ObservePlaylistPageUseCase>(ObservePlaylistPageFactory())
    factoryFrom<ObserveAllPlaylistsUseCase>(ObserveAllPlaylistsFactory())
    factoryFrom<ObservePlaylistsShelfUseCase>(ObservePlaylistsShelfFactory())
    factoryFrom<ObservePlaylistChoicesUseCase>(ObservePlaylistChoicesFactory())
    factoryFrom<SearchPlaylistsUseCase>(SearchPlaylistsFactory())
    factoryFrom<ObservePlaylistSearchResultsUseCase>(ObservePlaylistSearchResultsFactory())
    factoryFrom<CreatePlaylistUseCase>(CreatePlaylistFactory())
    factoryFrom<AddScenesToPlaylistUseCase>(AddScenesToPlaylistFactory())
    factoryFrom<UndoAddUseCase>(UndoAddFactory())
    factoryFrom<ObserveUndoableAddUseCase>(ObserveUndoableAddFactory())
    factoryFrom<ClearUndoableAddUseCase>(ClearUndoableAddFactory())
    factoryFrom<ClearUndoableAddIfOnOfferUseCase>(ClearUndoableAddIfOnOfferFactory())
    factoryFrom<ClearUndoableAddOnEntryArrivalUseCase>(ClearUndoableAddOnEntryArrivalFactory())
    factoryFrom<SetAllPlaylistsSortUseCase>(SetAllPlaylistsSortFactory())
    factoryFrom<SetPlaylistsShelfFoldedUseCase>(SetPlaylistsShelfFoldedFactory())
    factoryFrom<CountPlaylistUsesUseCase>(CountPlaylistUsesFactory())
    factoryFrom<GetSceneRemovalPlaylistUsageUseCase>(GetSceneRemovalPlaylistUsageFactory())
    factoryFrom<GetEffectRemovalPlaylistUsageUseCase>(GetEffectRemovalPlaylistUsageFactory())

    // The view model factory is constructed inside the lambda, so each request builds a new
    // factory and then calls it with the scope and the parameters (it).
    viewModel { NewPlaylistViewModelFactory()(this, it) as NewPlaylistViewModel }
    viewModel { ChoosePlaylistViewModelFactory()(this, it) as ChoosePlaylistViewModel }
    viewModel { UndoAddViewModelFactory()(this, it) as UndoAddViewModel }
    viewModel { AllPlaylistsViewModelFactory()(this, it) as AllPlaylistsViewModel }
    viewModel { PlaylistPageViewModelFactory()(this, it) as PlaylistPageViewModel }
    viewModel { PlaylistsShelfViewModelFactory()(this, it) as PlaylistsShelfViewModel }
    viewModel { AddScenesViewModelFactory()(this, it) as AddScenesViewModel }
}

/**
 * Because T is reified, the cast is checked when the binding is resolved, so a builder that
 * returns the wrong type fails there with ClassCastException; make is noinline because Koin keeps
 * the lambda.
 */
private inline fun <reified T : Any> Module.factoryFrom(noinline make: (Scope, ParametersHolder) -> Any) =
    factory<T> { make(this, it) as T }

/**
 * Works like factoryFrom, except that Koin runs make once and caches the result.
 */
private inline fun <reified T : Any> Module.singleFrom(noinline make: (Scope, ParametersHolder) -> Any) =
    single<T> { make(this, it) as T }
