/*
 * Builds the download-size use case from the scope's content resolver and subscription-info flow
 * use case, and ignores the parameters passed in.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableContentUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must match the constructor's parameter order.
 */
internal val CalculateDownloadSizeFactory: (Scope, ParametersHolder) -> CalculateDownloadSizeUseCase =
    { scope, _ ->
        CalculateDownloadSizeUseCase(
            scope.get<ResolveDownloadableContentUseCase>(),
            scope.get<GetSubscriptionUserInfoFlowUseCase>(),
        )
    }
