/*
 * Builds an InstallSceneUseCase from five dependencies found in the Koin scope: the inventory
 * repository, the catalog lookups for ambiences and one-shots, and the delete and finalize file
 * use cases.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteFilesUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.FinalizeTempFilesUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.InstallSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstallSceneFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val inventoryRepository = p1.get<IInventoryRepository>()
        // The catalog use cases come from the catalog package, so their definitions must be in the
        // same Koin graph before this factory runs.
        val getCatalogAmbiencesUseCase = p1.get<GetCatalogAmbiencesUseCase>()
        val getCatalogOneShotsUseCase = p1.get<GetCatalogOneShotsUseCase>()
        val deleteFilesUseCase = p1.get<DeleteFilesUseCase>()
        val finalizeTempFilesUseCase = p1.get<FinalizeTempFilesUseCase>()

        return InstallSceneUseCase(inventoryRepository, getCatalogAmbiencesUseCase, getCatalogOneShotsUseCase, deleteFilesUseCase, finalizeTempFilesUseCase)
    }
}
