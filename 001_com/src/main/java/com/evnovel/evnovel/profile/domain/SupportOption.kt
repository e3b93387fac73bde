/*
 * Lists four support choices, whose ordinals follow declaration order.
 */
package com.evnovel.evnovel.profile.domain

enum class SupportOption {
    REPAIR_DOWNLOADS,
    TOGGLE_DEMO_MODE,
    COPY_FCM_TOKEN,
    RESET_APP_DATA
}
