/*
 * Failure kinds for user data repository operations, carried as the error side of each Result.
 */
package com.evnovel.evnovel.userData.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class UserDataError : Error {
    NETWORK_ERROR,
    NOT_AUTHENTICATED,
    SERIALIZATION_ERROR,
    UNKNOWN_ERROR,
}
