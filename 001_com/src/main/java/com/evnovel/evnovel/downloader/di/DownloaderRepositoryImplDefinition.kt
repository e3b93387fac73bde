/*
 * Builds a DownloaderRepositoryImpl for Koin from the download job DAO and logger found in the
 * scope, and ignores any injection parameters.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao
import com.evnovel.evnovel.downloader.data.DownloaderRepositoryImpl
import com.evnovel.evnovel.logging.ILogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DownloaderRepositoryImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both dependencies are passed by position, DAO first, in constructor order.
        return DownloaderRepositoryImpl(
            scope.get<DownloadJobDao>(),
            scope.get<ILogger>()
        )
    }
}
