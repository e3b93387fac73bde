package com.evnovel.evnovel.session.domain.app

/**
 * Changing a value loses access to data stored under the old key.
 */
object AppSessionPrefsKeys {
    /** Key for the session number counter. */
    const val SESSION_NUMBER = "session_number"

    /** Key for the persisted session data. */
    const val SESSION_DATA = "session_data"
}
