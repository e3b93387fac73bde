/*
 * Registers the downloader feature with Koin: one shared coroutine scope, the download service and
 * repository, shared status holders and guard, and the use cases built on them. Singletons hold
 * state and long-running work, so every consumer sees the same instances, while use cases are
 * factories recreated on each injection. Koin creates these singletons lazily on first request, so
 * the order of declarations here does not matter. Closing the Koin context closes the service.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.data.DownloaderRepositoryImpl
import com.evnovel.evnovel.downloader.data.LibraryRepairStatusHolder
import com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.service.DownloadQueueGuardService
import com.evnovel.evnovel.downloader.domain.service.DownloaderService
import com.evnovel.evnovel.downloader.domain.service.IDownloadQueueCommands
import com.evnovel.evnovel.downloader.domain.useCase.BuildLibraryRepairPlanUseCase
import com.evnovel.evnovel.downloader.domain.useCase.DownloadHandlerFactory
import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetCachedDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForAmbienceUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForOneShotUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForRepairUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForSceneUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.InstallationOrchestratorUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveDownloaderErrorsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveLibraryRepairStatusUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsTotalSizeUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.downloader.domain.useCase.SetIsUpdateDialogDismissedUseCase
import com.evnovel.evnovel.downloader.domain.useCase.SweepOrphanedStagingUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val downloaderModule = module {

    // Qualified scope for the downloader's background work. SupervisorJob lets one failed child
    // coroutine end without cancelling its siblings or the scope itself, and Dispatchers.Default
    // runs the work off the main thread. Consumers must request it with the same qualifier name,
    // as the service below does.
    single(named("downloaderScope")) {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )
    }

    // Built with explicit get() calls rather than singleOf because the scope argument needs its
    // qualifier. Each other argument resolves by its parameter type when the service is first
    // requested, and a missing definition fails at that point. onClose calls close() on the
    // instance when Koin closes the context. The bind makes the same single instance resolvable as
    // IDownloadQueueCommands, so code that issues queue commands and code holding the concrete
    // service share one object.
    single {
        DownloaderService(
            downloaderRepository = get(),
            downloadQueueGuard = get(),
            observeInventoryScenesUseCase = get(),
            observeInventoryAmbienceEffectsUseCase = get(),
            observeInventoryOneShotEffectsUseCase = get(),
            observeUpdateAvailableUseCase = get(),
            downloadHandlerFactory = get(),
            installationOrchestratorUseCase = get(),
            getDownloadProgressUseCase = get(),
            getDownloadCompletionUseCase = get(),
            cancelDownloadForItemUseCase = get(),
            cleanupDownloadResourcesUseCase = get(),
            deleteStagedDownloadUseCase = get(),
            sweepOrphanedStagingUseCase = get(),
            analytics = get(),
            logger = get(),
            coroutineScope = get(named("downloaderScope")),
        )
    }.onClose { it?.close() } bind IDownloadQueueCommands::class

    // One repository instance, reachable both as the implementation and as IDownloaderRepository;
    // singleOf fills its constructor from the container by type.
    singleOf(::DownloaderRepositoryImpl) bind IDownloaderRepository::class

    // The status holders are singletons, so a value set through one component is seen by every
    // other component that injects the same holder.
    singleOf(::UpdateDialogStatusHolder)
    singleOf(::LibraryRepairStatusHolder)
    singleOf(::DownloadHandlerFactory)
    singleOf(::DownloadQueueGuardService)

    // Each factory produces a fresh use case per injection, so any field a use case keeps is
    // private to that caller; shared state belongs in the singletons above.
    factoryOf(::ObserveQueuedDownloadsUseCase)
    factoryOf(::ObserveLibraryRepairStatusUseCase)
    factoryOf(::ObserveQueuedDownloadsTotalSizeUseCase)
    factoryOf(::QueueContentForDownloadUseCase)
    factoryOf(::BuildLibraryRepairPlanUseCase)
    factoryOf(::QueueLibraryRepairUseCase)
    factoryOf(::InstallationOrchestratorUseCase)
    factoryOf(::SetIsUpdateDialogDismissedUseCase)
    factoryOf(::ObserveIsUpdateDialogDismissedUseCase)
    factoryOf(::PutDownloadMetadataUseCase)
    factoryOf(::GetCachedDownloadMetadataUseCase)
    factoryOf(::UpdateDownloadItemStatusUseCase)
    factoryOf(::GetDownloadMetadataForSceneUseCase)
    factoryOf(::GetDownloadMetadataForAmbienceUseCase)
    factoryOf(::GetDownloadMetadataForOneShotUseCase)
    factoryOf(::GetDownloadMetadataForUpdatesUseCase)
    factoryOf(::GetDownloadMetadataForRepairUseCase)
    factoryOf(::ObserveDownloaderErrorsUseCase)
    factoryOf(::ExecuteDownloaderCommandUseCase)
    factoryOf(::RunWithDownloadQueueLockUseCase)
    factoryOf(::SweepOrphanedStagingUseCase)
}
