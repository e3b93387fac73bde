/*
 * Registers the content-migration use case and view model with Koin, which fills their constructor
 * parameters from other definitions.
 */
package com.evnovel.evnovel.contentMigration.di

import com.evnovel.evnovel.contentMigration.domain.useCase.ObserveIsMigrationRequiredUseCase
import com.evnovel.evnovel.contentMigration.presentation.ContentMigrationViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val contentMigrationModule = module {
    // Factory scope creates a new instance for every injection.
    factoryOf(::ObserveIsMigrationRequiredUseCase)
    // Instances are kept for the lifetime of the requesting ViewModel owner.
    viewModelOf(::ContentMigrationViewModel)
}
