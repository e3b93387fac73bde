/*
 * Converts each UpdateNudge into a home banner with toHomeBanner and stores it, replacing the
 * previous banner in state.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import kotlinx.coroutines.flow.FlowCollector

private class UpdateNudgeCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<UpdateNudge> {
    override suspend fun emit(value: UpdateNudge) {
        viewModel.state = viewModel.state.copy(
            homeBanner = value.toHomeBanner(),
        )
    }
}
