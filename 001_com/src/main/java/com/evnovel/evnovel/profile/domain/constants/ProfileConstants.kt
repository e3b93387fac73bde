package com.evnovel.evnovel.profile.domain.constants

/**
 * Compile-time string constants shared by profile domain code.
 */
object ProfileConstants {
    /**
     * Provider ID for email/password authentication.
     */
    const val EMAIL_PROVIDER_ID = "password"
}
