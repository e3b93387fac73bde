/*
 * Koin definition producing an ObserveDownloaderErrorsUseCase with its single dependency taken
 * from the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.ObserveDownloaderErrorsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of ObserveDownloaderErrorsUseCase */
class ObserveDownloaderErrorsUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * A fresh instance is built on every invocation, and the ParametersHolder argument goes
	 * unused.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		ObserveDownloaderErrorsUseCase(
			scope.get()
		)
}
