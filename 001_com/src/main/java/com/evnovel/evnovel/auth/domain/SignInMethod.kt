package com.evnovel.evnovel.auth.domain

/**
 * How the current session was signed in, as remembered across launches. [NONE] means no
 * session is stored.
 */
enum class SignInMethod {
    NONE,
    ANONYMOUS,
    EMAIL,
    GOOGLE,
    APPLE,
}
