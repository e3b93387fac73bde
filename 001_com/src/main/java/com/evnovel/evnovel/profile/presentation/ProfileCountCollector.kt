/*
 * Feeds each emitted unread announcements count into the profile UI state, replacing the previous
 * count.
 */
package com.evnovel.evnovel.profile.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCountCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Int> {
    override suspend fun emit(count: Int) {
        viewModel.updateProfileUIState { copy(unreadAnnouncementsCount = count) }
    }
}
