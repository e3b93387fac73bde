/*
 * Groups three notification use cases into one immutable holder that is passed as a single
 * dependency.
 */
package com.evnovel.evnovel.profile.domain

import com.evnovel.evnovel.notifications.domain.useCase.GetFcmTokenUseCase
import com.evnovel.evnovel.notifications.domain.useCase.OpenNotificationSettingsUseCase
import com.evnovel.evnovel.notifications.domain.useCase.PromptForNotificationPermissionIfNeededUseCase

/**
 * Properties are read-only, so replacing one needs copy, which keeps the other two.
 */
data class ProfileNotificationUseCases(
    val promptForPermissionIfNeeded: PromptForNotificationPermissionIfNeededUseCase,
    val openNotificationSettings: OpenNotificationSettingsUseCase,
    val getFcmToken: GetFcmTokenUseCase
)
