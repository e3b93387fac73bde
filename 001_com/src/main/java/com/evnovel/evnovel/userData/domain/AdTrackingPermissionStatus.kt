/*
 * Possible ad tracking permission states, reported as a handler's current status and as a
 * request's result.
 */
package com.evnovel.evnovel.userData.domain

enum class AdTrackingPermissionStatus {
    AUTHORIZED,
    DENIED,
    NOT_DETERMINED,
    RESTRICTED,
}
