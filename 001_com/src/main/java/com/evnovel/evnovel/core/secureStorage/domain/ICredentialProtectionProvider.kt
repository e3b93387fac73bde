package com.evnovel.evnovel.core.secureStorage.domain

import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of the [CredentialProtection] the credential store currently offers.
 */
interface ICredentialProtectionProvider {

    /**
     * The protection currently on offer.
     */
    fun observeCredentialProtection(): Flow<CredentialProtection>
}
