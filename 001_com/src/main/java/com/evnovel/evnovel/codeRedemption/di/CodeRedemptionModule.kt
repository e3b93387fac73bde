/*
 * Wires the code-redemption feature into Koin, whose constructor-reference helpers resolve each
 * constructor argument from the graph.
 */
package com.evnovel.evnovel.codeRedemption.di

import com.evnovel.evnovel.codeRedemption.data.FirebaseCodeRedemptionRepository
import com.evnovel.evnovel.codeRedemption.domain.ICodeRedemptionRepository
import com.evnovel.evnovel.codeRedemption.domain.useCase.RedeemCodeUseCase
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val codeRedemptionModule = module {
    // One shared instance, retrievable by the interface type.
    singleOf(::FirebaseCodeRedemptionRepository) bind ICodeRedemptionRepository::class

    // A new use case is built on every injection.
    factoryOf(::RedeemCodeUseCase)

    viewModelOf(::CodeRedemptionViewModel)
}
