/*
 * Failure cases a reset request reports in its Result error branch.
 */
package com.evnovel.evnovel.appReset.domain

import com.evnovel.evnovel.core.domain.util.Error

enum class AppResetError : Error {
    MARKER_WRITE_FAILED,
    UNKNOWN
}
