package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [UpdateDialogStatusHolder].
 * creates a singleton instance of the [com.evnovel.evnovel.downloader.data.UpdateDialogStatusHolder].
 */
internal class UpdateDialogStatusHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a fresh holder, so one shared instance depends on this definition being
     * registered as a singleton.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return UpdateDialogStatusHolder()
    }
}
