/*
 * Builds an InstallOneShotEffectUseCase from the same three dependencies as the ambience factory,
 * each looked up in the Koin scope passed as the first argument.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.InstallOneShotEffectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallOneShotEffectFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // If any of these types has no definition in the scope, Koin throws here and nothing is
        // constructed.
        val inventoryRepository = p1.get<IInventoryRepository>()
        val deleteFilesUseCase = p1.get<DeleteFilesUseCase>()
        val finalizeTempFilesUseCase = p1.get<FinalizeTempFilesUseCase>()

        return InstallOneShotEffectUseCase(inventoryRepository, deleteFilesUseCase, finalizeTempFilesUseCase)
    }
}
