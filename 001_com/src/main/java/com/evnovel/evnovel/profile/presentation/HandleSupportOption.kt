/*
 * Routes a support-menu choice to its action, where repair and reset only raise a dialog flag,
 * then closes the support menu.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.profile.domain.SupportOption

internal suspend fun ProfileViewModel.handleSupportOption(intent: ProfileIntent) {
    // The cast throws for any other intent type, so callers must pass only OnSupportOption.
    val option = (intent as ProfileIntent.OnSupportOption).option
    when (option) {
        SupportOption.REPAIR_DOWNLOADS -> {
            updateProfileUIState { copy(showRepairLibraryDialog = true) }
        }

        SupportOption.TOGGLE_DEMO_MODE -> {
            DemoModeManager.toggle()
        }

        SupportOption.RESET_APP_DATA -> {
            updateProfileUIState { copy(showResetAppDataDialog = true) }
        }

        SupportOption.COPY_FCM_TOKEN -> {
            copyFcmToken()
        }
    }
    updateProfileUIState { copy(showSupportMenu = false) }
}
