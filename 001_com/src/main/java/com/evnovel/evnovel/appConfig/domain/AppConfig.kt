/*
 * Holds consent versions, an attribution switch and in-app update rules, which default when
 * omitted.
 */
package com.evnovel.evnovel.appConfig.domain

data class AppConfig(
    val tosVersion: Int,
    val analyticsConsentVersion: Int,
    val adMeasurementConsentVersion: Int,
    val attributionEnabled: Boolean,
    val inAppUpdate: InAppUpdateConfig = InAppUpdateConfig(),
)
