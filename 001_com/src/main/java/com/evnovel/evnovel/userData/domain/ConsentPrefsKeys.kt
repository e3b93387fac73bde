package com.evnovel.evnovel.userData.domain

/**
 * Keys for consent preferences; renaming one stops reading values stored under it.
 */
object ConsentPrefsKeys {
    // Preference key holding the last ToS version the user accepted.
    const val LAST_ACCEPTED_TOS_VERSION = "consent_last_accepted_tos_version"
}
