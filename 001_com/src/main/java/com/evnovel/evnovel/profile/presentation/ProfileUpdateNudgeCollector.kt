/*
 * Keeps an update nudge in the profile UI state only when it is UpdateNudge.Available; null or any
 * other nudge variant is stored as null.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUpdateNudgeCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<UpdateNudge?> {
    override suspend fun emit(nudge: UpdateNudge?) {
        viewModel.updateProfileUIState {
            copy(updateNudge = nudge as? UpdateNudge.Available)
        }
    }
}
