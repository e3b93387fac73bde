package com.evnovel.evnovel.logging.di

import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.logging.ILogger
import org.koin.dsl.module

/**
 * Koin module for the logging system.
 *
 * Provides the [ILogger] implementation as a singleton, using [AppLogger].
 */
val loggingModule =
    module {
        // AppLogger is a Kotlin object, so every ILogger injection gets that one instance.
        single<ILogger> { AppLogger }
    }
