/*
 * Enumerates eight reasons a scene can end, each carrying a paramValue string that is its constant
 * name in lowercase snake_case.
 */
package com.evnovel.evnovel.analytics.domain

enum class SceneEndReason(val paramValue: String) {
    SWITCHED("switched"),
    REMOVED("removed"),
    UPDATE_STARTED("update_started"),
    ENGINE_RESTART("engine_restart"),
    TUTORIAL_RESTART("tutorial_restart"),
    APP_CLOSE("app_close"),
    SAFETY_NET("safety_net"),
    SYSTEM_CONTROLS("system_controls"),
}
