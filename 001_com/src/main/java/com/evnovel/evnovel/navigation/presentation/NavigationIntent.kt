package com.evnovel.evnovel.navigation.presentation

sealed interface NavigationIntent {
    /** Advances the running tutorial by one step. */
    data object OnNextTutorialStep : NavigationIntent

    /** Stops a playing scene preview before a detail screen opens. */
    data object StopPreviewBeforeDetailsNavigation : NavigationIntent
}
