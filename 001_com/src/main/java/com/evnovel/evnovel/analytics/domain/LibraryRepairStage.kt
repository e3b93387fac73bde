/*
 * Lists the three library repair stages, each paired with a lowercase paramValue string.
 */
package com.evnovel.evnovel.analytics.domain

enum class LibraryRepairStage(val paramValue: String) {
    PLAN("plan"),
    DOWNLOAD("download"),
    INSTALL("install"),
}
