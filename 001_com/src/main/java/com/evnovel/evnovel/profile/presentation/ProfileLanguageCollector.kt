/*
 * Turns each emitted app language into its native display name and writes only that name into the
 * profile UI state.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.language.domain.AppLanguage
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileLanguageCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<AppLanguage> {
    override suspend fun emit(language: AppLanguage) {
        viewModel.updateProfileUIState { copy(effectiveLanguageDisplayName = language.nativeDisplayName) }
    }
}
