package com.evnovel.evnovel.profile.domain

import com.evnovel.evnovel.appReset.domain.useCase.RequestAppResetUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueLibraryRepairUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase

/**
 * Bundle of profile support tool use cases.
 */
data class ProfileSupportUseCases(
    val queueLibraryRepair: QueueLibraryRepairUseCase,
    val requestAppReset: RequestAppResetUseCase,
    val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
)
