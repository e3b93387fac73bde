/*
 * Builds a RemoveAmbienceEffectsUseCase by pulling each of its seven constructor dependencies out
 * of a Koin scope. Each one is looked up by class alone, with no qualifier and no parameters. The
 * result is typed Any, so whoever calls it must cast it.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.RemoveAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForAmbiencesUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveAmbienceEffectsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are positional and must follow the constructor's order. If any type is not
     * registered, Koin's get throws here, at the moment the use case is created.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        RemoveAmbienceEffectsUseCase(
            scope.get(IInventoryRepository::class, null, null),
            scope.get(RunWithDownloadQueueLockUseCase::class, null, null),
            scope.get(IDeviceContentRemover::class, null, null),
            scope.get(DeleteFilesUseCase::class, null, null),
            scope.get(ResolveRemovablesForAmbiencesUseCase::class, null, null),
            scope.get(LogAmbienceLevelChangeUseCase::class, null, null),
            scope.get(ILogger::class, null, null),
        )
}
