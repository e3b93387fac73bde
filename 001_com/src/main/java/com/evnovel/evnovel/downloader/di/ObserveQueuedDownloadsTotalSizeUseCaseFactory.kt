/*
 * Koin definition that builds an ObserveQueuedDownloadsTotalSizeUseCase from three dependencies
 * resolved through the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsTotalSizeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of ObserveQueuedDownloadsTotalSizeUseCase */
class ObserveQueuedDownloadsTotalSizeUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * Dependencies are resolved in constructor order, and if any lookup fails, no instance is
	 * created.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		ObserveQueuedDownloadsTotalSizeUseCase(
			scope.get(),
			scope.get(),
			scope.get()
		)
}
