package com.evnovel.evnovel.appReset.domain

import com.evnovel.evnovel.core.domain.util.Result

/**
 * Platform port for the user-requested "reset to initial state" action.
 *
 * The reset is recorded with a marker and carried out on the next cold start,
 * after the process has been terminated.
 */
interface IAppResetManager {

    /**
     * Records that a full reset should be performed on the next cold start.
     */
    suspend fun writeResetMarker(): Result<Unit, AppResetError>

    /**
     * Terminates the process so the marked reset executes from a clean slate.
     */
    fun exitApp()
}
