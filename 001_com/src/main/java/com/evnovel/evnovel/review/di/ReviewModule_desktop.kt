/*
 * Koin module giving the desktop build one shared review manager instance.
 */
package com.evnovel.evnovel.review.di

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.DesktopReviewManager
import com.evnovel.evnovel.review.domain.IReviewManager
import org.koin.dsl.bind
import org.koin.dsl.module

val platformReviewModule = module {
    // bind makes get<IReviewManager>() resolve to this same DesktopReviewManager.
    single { DesktopReviewManager(get<ILogger>()) } bind IReviewManager::class
}
