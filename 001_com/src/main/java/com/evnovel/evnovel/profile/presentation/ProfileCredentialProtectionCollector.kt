/*
 * Maps each emitted credential protection value to a notice through toNotice and stores that
 * notice in the profile UI state, replacing the earlier one.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCredentialProtectionCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<CredentialProtection> {
    override suspend fun emit(protection: CredentialProtection) {
        viewModel.updateProfileUIState { copy(credentialProtectionNotice = protection.toNotice()) }
    }
}
