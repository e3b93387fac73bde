/*
 * Registers the announcements feature with Koin: one shared remote source and repository, a new
 * use-case object per injection, and the view model, with constructor parameters resolved from the
 * Koin graph.
 */
package com.evnovel.evnovel.announcements.di

import com.evnovel.evnovel.announcements.data.AnnouncementsRepositoryImpl
import com.evnovel.evnovel.announcements.data.remote.RemoteAnnouncementsSource
import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.announcements.domain.useCase.MarkAllAnnouncementsAsReadUseCase
import com.evnovel.evnovel.announcements.domain.useCase.MarkAnnouncementAsReadUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveAnnouncementsUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.announcements.domain.useCase.RefetchAnnouncementsUseCase
import com.evnovel.evnovel.announcements.domain.useCase.RefreshAnnouncementsUseCase
import com.evnovel.evnovel.announcements.presentation.AnnouncementsViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val announcementsModule = module {
    // Declared as a singleton, so every component that asks for it receives the same object.
    singleOf(::RemoteAnnouncementsSource)

    // bind also exposes this singleton under IAnnouncementsRepository, so code that asks for the
    // interface gets this implementation; without it, lookups by the interface type would fail.
    singleOf(::AnnouncementsRepositoryImpl) bind IAnnouncementsRepository::class

    // factoryOf builds a new object on every injection, so no use-case instance is shared between
    // consumers.
    factoryOf(::ObserveAnnouncementsUseCase)
    factoryOf(::ObserveUnreadAnnouncementsCountUseCase)
    factoryOf(::MarkAnnouncementAsReadUseCase)
    factoryOf(::MarkAllAnnouncementsAsReadUseCase)
    factoryOf(::RefreshAnnouncementsUseCase)
    factoryOf(::RefetchAnnouncementsUseCase)

    // Registered as a view model, so its lifetime follows the owner that requests it rather than
    // the whole app.
    viewModelOf(::AnnouncementsViewModel)
}
