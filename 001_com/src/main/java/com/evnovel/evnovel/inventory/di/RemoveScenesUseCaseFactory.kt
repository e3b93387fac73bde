/*
 * Creates a RemoveScenesUseCase by resolving eight dependencies by class from a Koin scope.
 * Besides the shared inventory, download-lock, content-removal, file-deletion and logging ones, it
 * adds the player's ObserveSelectedSceneUseCase and UnselectSceneUseCase.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.downloader.domain.useCase.RunWithDownloadQueueLockUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoveScenesUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The order of the get calls matches the constructor's parameters. ObserveSelectedSceneUseCase
     * and UnselectSceneUseCase must also be registered in this scope, or resolution fails when
     * this factory runs. The return type is Any, so callers cast to RemoveScenesUseCase.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = RemoveScenesUseCase(
        scope.get(IInventoryRepository::class, null, null),
        scope.get(RunWithDownloadQueueLockUseCase::class, null, null),
        scope.get(IDeviceContentRemover::class, null, null),
        scope.get(DeleteFilesUseCase::class, null, null),
        scope.get(ObserveSelectedSceneUseCase::class, null, null),
        scope.get(UnselectSceneUseCase::class, null, null),
        scope.get(ResolveRemovablesForScenesUseCase::class, null, null),
        scope.get(ILogger::class, null, null),
    )
}
