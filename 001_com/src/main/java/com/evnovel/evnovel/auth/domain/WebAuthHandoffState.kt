package com.evnovel.evnovel.auth.domain

/**
 * UI-facing state of an in-flight Subscribe handoff.
 *
 * Success is not represented here.
 */
sealed class WebAuthHandoffState {
    data object Idle : WebAuthHandoffState()
    data object Starting : WebAuthHandoffState()
    data object Waiting : WebAuthHandoffState()
    /**
     * TimedOut is separate from Error, so a timeout carries no AuthError for the UI.
     */
    data object TimedOut : WebAuthHandoffState()
    data class Error(val error: AuthError) : WebAuthHandoffState()
}
