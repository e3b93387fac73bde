/*
 * Builds a RemoveOneShotEffectsUseCase from six dependencies resolved by class from a Koin scope.
 * It mirrors the ambience factory, but uses the one-shot removables resolver and leaves out
 * LogAmbienceLevelChangeUseCase.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.RemoveOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForOneShotsUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveOneShotEffectsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get passes null for qualifier and parameters, so the default binding of each type
     * is used. A missing binding makes this call throw.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        RemoveOneShotEffectsUseCase(
            scope.get(IInventoryRepository::class, null, null),
            scope.get(RunWithDownloadQueueLockUseCase::class, null, null),
            scope.get(IDeviceContentRemover::class, null, null),
            scope.get(DeleteFilesUseCase::class, null, null),
            scope.get(ResolveRemovablesForOneShotsUseCase::class, null, null),
            scope.get(ILogger::class, null, null),
        )
}
