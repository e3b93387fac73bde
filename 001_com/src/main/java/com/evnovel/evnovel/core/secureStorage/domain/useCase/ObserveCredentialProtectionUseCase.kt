/*
 * Passes the credential store's protection level through to callers as a Flow, delegating to the
 * injected provider without filtering, mapping or caching.
 */
package com.evnovel.evnovel.core.secureStorage.domain.useCase

import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection
import com.evnovel.evnovel.core.secureStorage.domain.ICredentialProtectionProvider
import kotlinx.coroutines.flow.Flow

class ObserveCredentialProtectionUseCase(
    private val credentialProtectionProvider: ICredentialProtectionProvider,
) {
    /**
     * Each invocation asks the provider again rather than reusing an earlier flow.
     */
    operator fun invoke(): Flow<CredentialProtection> =
        credentialProtectionProvider.observeCredentialProtection()
}
