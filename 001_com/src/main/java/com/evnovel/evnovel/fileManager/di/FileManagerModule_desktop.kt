/*
 * Registers the desktop download feature with Koin: one shared DownloadManager is built lazily and
 * closed when its definition is closed. Five use cases are each created anew per request, each
 * wrapping that same manager. Each use case is exposed under its interface, so callers resolve the
 * interface and not the concrete class.
 */
package com.evnovel.evnovel.fileManager.di

import com.evnovel.evnovel.fileManager.data.DownloadManager
import com.evnovel.evnovel.fileManager.domain.useCase.CancelDownloadForItemUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.CleanupDownloadResourcesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DownloadFilesForItemUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.GetDownloadCompletionUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.GetDownloadProgressUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ICancelDownloadForItemUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ICleanupDownloadResourcesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IGetDownloadCompletionUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IGetDownloadProgressUseCase
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

val platformFileManagerModule = module {
    // The three get() calls resolve DownloadManager's constructor arguments from other loaded
    // modules; resolution fails at first use if any is missing.
    single { DownloadManager(get(), get(), get()) } onClose { it?.close() }
    // Each factory makes a new use case per injection, while the single manager keeps shared
    // download state across them.
    factory { DownloadFilesForItemUseCase(get<DownloadManager>()) } bind IDownloadFilesForItemUseCase::class
    factory { CancelDownloadForItemUseCase(get<DownloadManager>()) } bind ICancelDownloadForItemUseCase::class
    factory { CleanupDownloadResourcesUseCase(get<DownloadManager>()) } bind ICleanupDownloadResourcesUseCase::class
    factory { GetDownloadProgressUseCase(get<DownloadManager>()) } bind IGetDownloadProgressUseCase::class
    factory { GetDownloadCompletionUseCase(get<DownloadManager>()) } bind IGetDownloadCompletionUseCase::class
}
