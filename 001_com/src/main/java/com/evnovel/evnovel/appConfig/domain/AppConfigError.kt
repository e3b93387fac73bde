/*
 * The failure kinds that initialize() can return inside its Result.
 */
package com.evnovel.evnovel.appConfig.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class AppConfigError: Error {
    NETWORK_ERROR, UNKNOWN_ERROR
}
