package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection
import com.evnovel.evnovel.core.secureStorage.domain.ICredentialProtectionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * [ICredentialProtectionProvider] for platforms whose store is always the OS keychain or
 * credential manager: the protection is [CredentialProtection.STANDARD].
 */
class StandardCredentialProtectionProvider : ICredentialProtectionProvider {
    override fun observeCredentialProtection(): Flow<CredentialProtection> =
        flowOf(CredentialProtection.STANDARD)
}
