/*
 * Koin definition that creates an ExecuteDownloaderCommandUseCase from one dependency looked up in
 * the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition of ExecuteDownloaderCommandUseCase */
class ExecuteDownloaderCommandUseCaseFactory : Function2<Scope, ParametersHolder, Any> { 
	/**
	 * get() takes its type from the constructor, and Koin throws here if no definition matches.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): Any = 
		ExecuteDownloaderCommandUseCase(
			scope.get()
		)
}
