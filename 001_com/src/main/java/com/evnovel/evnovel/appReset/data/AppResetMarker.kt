package com.evnovel.evnovel.appReset.data

import java.io.File

/**
 * File name of the reset marker. Its presence in the app's data directory requests a wipe of every
 * piece of app data, carried out at boot by [AppResetWipeExecutor].
 */
internal const val RESET_MARKER_FILE_NAME = "reset-app-data.marker"

/** The app-reset marker inside [dataDirectory]. */
internal fun resetMarkerFile(dataDirectory: File) = File(dataDirectory, RESET_MARKER_FILE_NAME)
