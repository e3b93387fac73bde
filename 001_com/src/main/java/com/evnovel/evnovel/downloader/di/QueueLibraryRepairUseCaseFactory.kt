/*
 * Koin definition assembling a QueueLibraryRepairUseCase from five dependencies resolved through
 * the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of QueueLibraryRepairUseCase */
class QueueLibraryRepairUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * Every call builds a new instance, and the passed ParametersHolder is never read.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		QueueLibraryRepairUseCase(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
}
