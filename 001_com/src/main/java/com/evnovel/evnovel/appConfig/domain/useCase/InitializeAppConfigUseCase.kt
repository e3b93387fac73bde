/*
 * Wraps IAppConfigRepository.initialize() as a callable object and returns its Result unchanged.
 */
package com.evnovel.evnovel.appConfig.domain.useCase

import com.evnovel.evnovel.appConfig.domain.AppConfigError
import com.evnovel.evnovel.appConfig.domain.IAppConfigRepository

class InitializeAppConfigUseCase(
    private val appConfigRepository: IAppConfigRepository,
) {
    /**
     * The fully qualified name keeps this Result apart from kotlin.Result, which Kotlin imports by
     * default.
     */
    suspend operator fun invoke(): com.evnovel.evnovel.core.domain.util.Result<
        Unit,
        AppConfigError,
    > = appConfigRepository.initialize()
}
