/*
 * Lists the two actions an available update nudge can carry.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class UpdateNudgeAction {
    SOFTWARE_UPDATER,
    DOWNLOAD_PAGE,
}
