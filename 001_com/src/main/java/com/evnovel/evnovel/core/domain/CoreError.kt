/*
 * Enumerates core domain failures as values of the shared Error type.
 */
package com.evnovel.evnovel.core.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class CoreError : Error {
    INVALID_FORMAT,
}
