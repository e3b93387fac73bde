package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.data.LibraryRepairStatusHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [LibraryRepairStatusHolder].
 * creates a singleton instance of the [com.evnovel.evnovel.downloader.data.LibraryRepairStatusHolder].
 */
internal class LibraryRepairStatusHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a fresh holder, so one shared instance depends on this definition being
     * registered as a singleton.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return LibraryRepairStatusHolder()
    }
}
