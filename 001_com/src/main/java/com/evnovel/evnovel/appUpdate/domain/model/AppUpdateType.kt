/*
 * Two update types; AppUpdateInfo carries a separate allowed flag for each of them.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class AppUpdateType {
    FLEXIBLE,
    IMMEDIATE
}
