/*
 * Builds an InstallAmbienceEffectUseCase for Koin. The class has the shape of a Koin definition, a
 * Scope receiver plus parameters, and it looks up the inventory repository and both file use cases
 * in that scope.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.InstallAmbienceEffectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallAmbienceEffectFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val inventoryRepository = p1.get<IInventoryRepository>()
        val deleteFilesUseCase = p1.get<DeleteFilesUseCase>()
        val finalizeTempFilesUseCase = p1.get<FinalizeTempFilesUseCase>()

        // The arguments are positional, so their order must match the use case's constructor.
        return InstallAmbienceEffectUseCase(inventoryRepository, deleteFilesUseCase, finalizeTempFilesUseCase)
    }
}
