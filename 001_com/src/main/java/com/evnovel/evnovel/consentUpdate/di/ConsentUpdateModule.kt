/*
 * Declares a Koin module that lets Koin build CheckConsentComplianceUseCase and
 * ConsentUpdateViewModel, filling their constructor arguments from registered definitions.
 */
package com.evnovel.evnovel.consentUpdate.di

import com.evnovel.evnovel.consentUpdate.domain.useCase.CheckConsentComplianceUseCase
import com.evnovel.evnovel.consentUpdate.presentation.ConsentUpdateViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val consentUpdateModule = module {
    //UseCase
    factoryOf(::CheckConsentComplianceUseCase)

    //ViewModel
    viewModelOf(::ConsentUpdateViewModel)

}
