/*
 * Two stateless update events; the sealed interface lets handlers match both exhaustively.
 */
package com.evnovel.evnovel.appUpdate.domain.model

sealed interface AppUpdateEvent {
    data object UpdateDownloaded : AppUpdateEvent
    data object CompleteUpdateFailed : AppUpdateEvent
}
