/*
 * Turns a CredentialProtection mode into the notice the UI should show, or null when no warning is
 * needed; because the when is exhaustive, each new mode needs its own branch here.
 */
@file:JvmName("CredentialProtectionNoticeKt")

package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection

/**
 * [CredentialProtection] → UI-freundliche [CredentialProtectionNotice] (oder null).
 */
fun CredentialProtection.toNotice(): CredentialProtectionNotice? = when (this) {
    CredentialProtection.STANDARD -> null
    CredentialProtection.OWNER_ONLY_FILE -> CredentialProtectionNotice.UNENCRYPTED_FILE
    CredentialProtection.KEYRING_UNAVAILABLE -> CredentialProtectionNotice.KEYRING_UNAVAILABLE
}
