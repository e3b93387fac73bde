package com.evnovel.evnovel.appReset.data

import com.evnovel.evnovel.appReset.domain.AppResetError
import com.evnovel.evnovel.appReset.domain.IAppResetManager
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import java.io.File
import java.io.IOException
import java.time.Instant
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [IAppResetManager] for Desktop.
 *
 * The desktop reset is two-phase: [writeResetMarker] writes [RESET_MARKER_FILE_NAME] into the
 * platform's app data directory and [exitApp] ends the process; on the next start the boot-time
 * [AppResetWipeExecutor] wipes all app data. Persistence (database + preferences) is left untouched
 * by the write itself. If the marker cannot be written, an error result is returned.
 */
class DesktopAppResetManager(
    private val logger: ILogger
) : IAppResetManager {

    /**
     * The file write runs on Dispatchers.IO so the caller's thread is not blocked.
     */
    override suspend fun writeResetMarker(): Result<Unit, AppResetError> = withContext(Dispatchers.IO) {
        // This must resolve to the same directory runAppResetWipeIfRequested() reads at boot, or
        // the marker is never seen.
        val markerFile = resetMarkerFile(File(appDataDirectory().toString()))
        try {
            // The reset-app-data marker file must be present after writeResetMarker()
            // so the boot-time wipe knows to start from a fresh platform data directory.
            markerFile.writeText("reset requested at ${Instant.now()}")
            // The boot-time check reads only whether the marker exists, not its text.
            logger.i(TAG, "Reset marker written: ${markerFile.absolutePath}")
            Result.Success(Unit)
        } catch (e: IOException) {
            logger.e(TAG, "Failed to write reset marker", e)
            Result.Error(AppResetError.MARKER_WRITE_FAILED)
        } catch (e: SecurityException) {
            logger.e(TAG, "Failed to write reset marker", e)
            Result.Error(AppResetError.MARKER_WRITE_FAILED)
        }
    }

    override fun exitApp() {
        logger.d(TAG, "Exiting process for app reset")
        // Nothing is wiped yet; the wipe runs on the next start, and only if the marker was
        // written.
        exitProcess(0)
    }

    private companion object {
        const val TAG = "DesktopAppResetManager"
    }
}
