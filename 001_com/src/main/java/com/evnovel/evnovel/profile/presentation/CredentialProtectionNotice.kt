package com.evnovel.evnovel.profile.presentation

/**
 * Hinweis für die UI, wenn der [CredentialProtection]-Modus keinen vollen Schutz bietet.
 * Sicherheits Modus bestimmt, ob eine Warnung angezeigt wird.
 */
enum class CredentialProtectionNotice { UNENCRYPTED_FILE, KEYRING_UNAVAILABLE }
