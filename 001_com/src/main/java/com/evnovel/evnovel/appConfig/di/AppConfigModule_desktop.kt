/*
 * Desktop Koin module supplying the app-config repository.
 */
package com.evnovel.evnovel.appConfig.di

import com.evnovel.evnovel.appConfig.data.CloudFunctionAppConfigRepository
import com.evnovel.evnovel.appConfig.domain.IAppConfigRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val platformAppConfigModule = module {
    // One shared instance, resolvable as IAppConfigRepository through bind.
    singleOf(::CloudFunctionAppConfigRepository) bind IAppConfigRepository::class
}
