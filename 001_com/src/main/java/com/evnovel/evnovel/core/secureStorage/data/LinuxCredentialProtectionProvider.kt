package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection
import com.evnovel.evnovel.core.secureStorage.domain.ICredentialProtectionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Linux [ICredentialProtectionProvider]: maps the [LinuxSecureStorage] state to a
 * [CredentialProtection] value.
 *
 * [CredentialProtection.KEYRING_UNAVAILABLE] wins while the keyring is missing *this launch*
 * ([LinuxSecureStorage]'s `keyringMissedThisLaunch`). Otherwise [CredentialProtection.OWNER_ONLY_FILE]
 * is reported while the file backend is in use, and `STANDARD` for anything else.
 */
class LinuxCredentialProtectionProvider(
    private val linuxSecureStorage: LinuxSecureStorage,
) : ICredentialProtectionProvider {

    /**
     * distinctUntilChanged drops state updates that map to the same protection value.
     */
    override fun observeCredentialProtection(): Flow<CredentialProtection> =
        linuxSecureStorage.observeState()
            .map { state ->
                when {
                    // Checked first, so a missing keyring this launch is reported even while the
                    // file backend is in use.
                    state.keyringMissedThisLaunch -> CredentialProtection.KEYRING_UNAVAILABLE
                    state.backend == LinuxSecureStorageBackend.FILE ->
                        CredentialProtection.OWNER_ONLY_FILE
                    else -> CredentialProtection.STANDARD
                }
            }
            .distinctUntilChanged()
}
