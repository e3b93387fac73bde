/*
 * Update settings whose fields each fall back to a companion constant; AppConfig uses the bare
 * constructor, giving enabled, 7 staleness days, minimum version code 0 and priority threshold 4.
 */
package com.evnovel.evnovel.appConfig.domain

data class InAppUpdateConfig(
    val enabled: Boolean = DEFAULT_ENABLED,
    val flexibleStalenessDays: Int = DEFAULT_FLEXIBLE_STALENESS_DAYS,
    val criticalMinVersionCode: Int = DEFAULT_CRITICAL_MIN_VERSION_CODE,
    val criticalPriorityThreshold: Int = DEFAULT_CRITICAL_PRIORITY_THRESHOLD,
) {
    companion object {
        const val DEFAULT_ENABLED = true
        const val DEFAULT_FLEXIBLE_STALENESS_DAYS = 7
        const val DEFAULT_CRITICAL_MIN_VERSION_CODE = 0
        const val DEFAULT_CRITICAL_PRIORITY_THRESHOLD = 4
    }
}
