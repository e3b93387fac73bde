/*
 * Declares the Koin graph for file management: repositories are singletons bound to their domain
 * interfaces, and use cases are factories created anew on each injection.
 */
package com.evnovel.evnovel.fileManager.di

import com.evnovel.evnovel.fileManager.data.FileRepositoryImpl
import com.evnovel.evnovel.fileManager.data.StagedDownloadRepositoryImpl
import com.evnovel.evnovel.fileManager.domain.IFileRepository
import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteStagedDownloadUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FindDamagedFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ListStagedItemIdsUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val fileManagerModule = module {

    // Repository
    singleOf(::FileRepositoryImpl) bind IFileRepository::class
    // get() resolves the constructor argument by type from the graph, so that dependency must be
    // registered in a loaded module.
    single<IStagedDownloadRepository> { StagedDownloadRepositoryImpl(get()) }

    // Use cases
    factoryOf(::DeleteFilesUseCase)
    // factoryOf resolves every constructor parameter the same way, so each use case's dependencies
    // must also be registered.
    factoryOf(::FinalizeTempFilesUseCase)
    factoryOf(::FindDamagedFilesUseCase)
    factoryOf(::ListStagedItemIdsUseCase)
    factoryOf(::DeleteStagedDownloadUseCase)
}
