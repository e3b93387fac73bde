/*
 * Turns store update info, the in-app update config and local state into one AppUpdateDecision for
 * the UI. decide checks for a downloaded install first, then the config switch, then branches on
 * availability. The available and in-progress branches both run isCriticalUpdate before anything
 * else, so a critical update can only lead to an immediate flow or to nothing. The class keeps no
 * state, so each result depends only on the arguments passed in.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appConfig.domain.InAppUpdateConfig
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateAvailability
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateDecision
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInfo
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInstallStatus

// Pure decision policy: given store info, config, and local state, what should
// the UI do?
class AppUpdatePolicy {
    // True when the installed version is below the configured minimum version
    // (and the offered update, if its version is known, reaches that minimum),
    // or when the update's priority meets the configured threshold.
    fun isCriticalUpdate(
        info: AppUpdateInfo,
        config: InAppUpdateConfig,
        installedVersionCode: Int,
    ): Boolean {
        if (!config.enabled) return false
        if (!info.hasUpdate) return false

        val floor = config.criticalMinVersionCode
        // An unknown offered version (zero or less) is treated as clearing the floor; e.g. with
        // floor 120 and installed 100, an offer of 0 or 130 is critical, while 110 is not.
        val offerClearsFloor = info.availableVersionCode <= 0 || info.availableVersionCode >= floor
        // A floor or priority threshold of zero or less switches that rule off entirely.
        val belowMinimum = floor > 0 && installedVersionCode < floor && offerClearsFloor
        val highPriority = config.criticalPriorityThreshold > 0 && info.priority >= config.criticalPriorityThreshold

        return belowMinimum || highPriority
    }

    fun decide(
        info: AppUpdateInfo,
        config: InAppUpdateConfig,
        installedVersionCode: Int,
        isFlexiblePromptSuppressed: Boolean,
    ): AppUpdateDecision =
        when {
            // Checked before the enabled flag, so an already-downloaded update still prompts a
            // restart even when the config is disabled.
            info.installStatus == AppUpdateInstallStatus.DOWNLOADED -> {
                AppUpdateDecision.PromptRestart
            }

            !config.enabled -> {
                AppUpdateDecision.None
            }

            else -> {
                when (info.availability) {
                    AppUpdateAvailability.AVAILABLE -> decideAvailable(info, config, installedVersionCode, isFlexiblePromptSuppressed)

                    AppUpdateAvailability.DEVELOPER_TRIGGERED_IN_PROGRESS -> decideInProgress(info, config, installedVersionCode)

                    AppUpdateAvailability.UNKNOWN,
                    AppUpdateAvailability.NOT_AVAILABLE,
                    -> AppUpdateDecision.None
                }
            }
        }

    private fun decideAvailable(
        info: AppUpdateInfo,
        config: InAppUpdateConfig,
        installedVersionCode: Int,
        isFlexiblePromptSuppressed: Boolean,
    ): AppUpdateDecision =
        when {
            isCriticalUpdate(info, config, installedVersionCode) -> {
                // A critical update never falls back to a flexible flow: if immediate updates
                // aren't allowed, the result is None.
                if (info.isImmediateAllowed) AppUpdateDecision.StartImmediate else AppUpdateDecision.None
            }

            isFlexiblePromptSuppressed -> {
                AppUpdateDecision.None
            }

            !info.isFlexibleAllowed -> {
                AppUpdateDecision.None
            }

            else -> {
                // Unknown staleness counts as zero days, so a threshold of 3 yields None, while a
                // threshold of 0 or less starts the flexible flow.
                val enoughStale = (info.stalenessDays ?: 0) >= config.flexibleStalenessDays
                if (enoughStale) AppUpdateDecision.StartFlexible else AppUpdateDecision.None
            }
        }

    private fun decideInProgress(
        info: AppUpdateInfo,
        config: InAppUpdateConfig,
        installedVersionCode: Int,
    ): AppUpdateDecision =
        when {
            isCriticalUpdate(info, config, installedVersionCode) -> {
                if (info.isImmediateAllowed) AppUpdateDecision.StartImmediate else AppUpdateDecision.None
            }

            else -> {
                AppUpdateDecision.None
            }
        }

    // An update counts as present when it is available or a developer-triggered
    // update is already in progress.
    private val AppUpdateInfo.hasUpdate: Boolean
        get() =
            availability == AppUpdateAvailability.AVAILABLE ||
                availability == AppUpdateAvailability.DEVELOPER_TRIGGERED_IN_PROGRESS
}
