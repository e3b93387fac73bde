/*
 * Failure reasons an app-update operation reports through the shared Error type.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class AppUpdateError : Error {
    STORE_UNAVAILABLE,
    NO_HOST_ACTIVITY,
    FLOW_IN_PROGRESS,
    FLOW_REJECTED,
    UNKNOWN,
}
