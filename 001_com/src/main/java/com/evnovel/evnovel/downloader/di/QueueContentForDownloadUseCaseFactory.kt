/*
 * Koin definition creating a QueueContentForDownloadUseCase from five dependencies resolved
 * through the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of QueueContentForDownloadUseCase */
class QueueContentForDownloadUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * Each get() takes its type from the matching constructor parameter, so adding a parameter
	 * needs another call here.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		QueueContentForDownloadUseCase(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
}
