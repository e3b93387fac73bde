/*
 * Koin definition that assembles an ObserveLibraryRepairStatusUseCase from two dependencies found
 * in the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.ObserveLibraryRepairStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of ObserveLibraryRepairStatusUseCase */
class ObserveLibraryRepairStatusUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * Each get() resolves by the type of its constructor parameter, and invocation parameters are
	 * ignored.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		ObserveLibraryRepairStatusUseCase(
			scope.get(),
			scope.get()
		)
}
