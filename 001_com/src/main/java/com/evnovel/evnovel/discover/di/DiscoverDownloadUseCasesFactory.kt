/*
 * Builds a DiscoverDownloadUseCases bundle for Koin, resolving its queueing, dialog-dismissal and
 * downloader-command use cases from the given scope by each constructor parameter's type.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.DiscoverDownloadUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiscoverDownloadUseCasesFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        DiscoverDownloadUseCases(
            queueContentForDownload = scope.get(),
            setIsUpdateDialogDismissed = scope.get(),
            executeDownloaderCommand = scope.get(),
        )
}
