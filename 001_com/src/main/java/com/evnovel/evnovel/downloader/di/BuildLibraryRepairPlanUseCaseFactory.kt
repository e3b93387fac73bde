/*
 * Koin definition that builds a BuildLibraryRepairPlanUseCase from four dependencies resolved out
 * of the calling scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.BuildLibraryRepairPlanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of BuildLibraryRepairPlanUseCase */
class BuildLibraryRepairPlanUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * Each get() infers its type from the constructor parameter, and the passed parameters are
	 * ignored.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		BuildLibraryRepairPlanUseCase(
			scope.get(),
			scope.get(),
			scope.get(),
			scope.get()
		)
}
