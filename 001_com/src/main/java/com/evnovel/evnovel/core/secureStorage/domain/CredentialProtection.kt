package com.evnovel.evnovel.core.secureStorage.domain

/**
 * The protection the credential store can currently offer stored tokens, in descending order of
 * strength. Reported through [ICredentialProtectionProvider.observeCredentialProtection].
 */
enum class CredentialProtection {

    /** Tokens are written into the OS keyring. */
    STANDARD,

    /** Keyring unwritable: tokens land in an owner-only file. */
    OWNER_ONLY_FILE,

    /** No keyring is available to store tokens in. */
    KEYRING_UNAVAILABLE,
}
