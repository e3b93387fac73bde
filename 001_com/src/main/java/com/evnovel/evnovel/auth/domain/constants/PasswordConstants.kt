/*
 * Holds the password length bounds used elsewhere, 6 and 100.
 */
package com.evnovel.evnovel.auth.domain.constants

object PasswordConstants {
    const val MIN_PASSWORD_LENGTH = 6
    const val MAX_PASSWORD_LENGTH = 100
}
