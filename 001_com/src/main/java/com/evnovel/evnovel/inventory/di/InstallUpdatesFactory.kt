/*
 * Builds an InstallUpdatesUseCase, the widest factory here, by resolving six collaborators from
 * the Koin scope: the inventory repository, the finalize and delete file use cases, two sound
 * engine use cases and a logger.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.InstallUpdatesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.soundEngine.domain.useCase.InitializeSoundEngineUseCase
import com.evnovel.evnovel.soundEngine.domain.useCase.UnselectSceneAndTermSoundEngineUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallUpdatesFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val inventoryRepository = p1.get<IInventoryRepository>()
        // Finalize is resolved and passed before delete here, which is the reverse of the other
        // install factories. The two types differ, so swapping them fails to compile instead of
        // binding the wrong service.
        val finalizeTempFilesUseCase = p1.get<FinalizeTempFilesUseCase>()
        val deleteFilesUseCase = p1.get<DeleteFilesUseCase>()
        val initializeSoundEngineUseCase = p1.get<InitializeSoundEngineUseCase>()
        val unselectSceneAndTermSoundEngineUseCase = p1.get<UnselectSceneAndTermSoundEngineUseCase>()
        val logger = p1.get<ILogger>()

        return InstallUpdatesUseCase(inventoryRepository, finalizeTempFilesUseCase, deleteFilesUseCase, initializeSoundEngineUseCase, unselectSceneAndTermSoundEngineUseCase, logger)
    }
}
