/*
 * Models a nudge as either none or an available update with its version, build, action and
 * dismissal flag.
 */
package com.evnovel.evnovel.appUpdate.domain.model

sealed interface UpdateNudge {
    data object None : UpdateNudge

    data class Available(
        val version: String,
        val build: Int,
        val action: UpdateNudgeAction,
        val isDismissed: Boolean,
    ) : UpdateNudge
}
