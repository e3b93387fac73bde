package com.evnovel.evnovel.appReset.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.data.io.appCacheDirectory
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.logging.ILogger
import java.io.File

private const val TAG = "AppResetWipeExecutor"

/**
 * Enforces an "erase all app data" request when — and only when — the app-reset marker is present
 * in the data directory.
 *
 * Entries are deleted within a bounded retry window: 250 ms → doubling, 1 s cap, until
 * [retryWindowMillis] elapses or every target is gone. The critical files (database, preferences)
 * go first, the soundbank directory last. Paths that survive the window are not retried on later
 * launches. Both [dataDirectory] and [cacheDirectory] are emptied.
 *
 * All file access goes through [deleteEntry] and all waiting through [sleep]. A failed wipe is
 * logged and does not stop the boot.
 */
internal class AppResetWipeExecutor(
    private val dataDirectory: File,
    private val cacheDirectory: File?,
    private val logger: ILogger,
    private val deleteEntry: (File) -> Boolean = { it.deleteRecursively() },
    private val sleep: (Long) -> Unit = { Thread.sleep(it) },
    private val retryWindowMillis: Long = RETRY_WINDOW_MILLIS,
) {

    /** Wipes everything and removes the marker — unless no marker is present (no-op). */
    fun executeIfRequested() {
        val marker = resetMarkerFile(dataDirectory)
        // Without a marker nothing is touched, so a normal boot costs one exists() check.
        if (!marker.exists()) return

        logger.i(TAG, "Reset marker found — wiping app data for a fresh-install boot")

        val survivors = wipeSafely()
        if (survivors.isNotEmpty()) {
            logger.w(
                TAG,
                "App-data wipe left ${survivors.size} path(s) behind (will not retry on later launches): " +
                    survivors.joinToString { it.absolutePath },
            )
        }

        // Delete the marker even when files survived: the wipe is not retried on later launches.
        if (!marker.delete() && marker.exists()) {
            logger.e(TAG, "Reset marker could not be deleted — the next launch may wipe again")
        }

        logger.i(TAG, "App reset wipe complete (${survivors.size} surviving path(s))")
    }

    /** Runs the wipe, converting any unexpected failure into a log line so boot continues. */
    private fun wipeSafely(): List<File> = try {
        // Targets are listed once, so entries created while the retries run are not picked up.
        wipeWithRetry(orderedWipeTargets())
    } catch (e: Exception) {
        logger.e(TAG, "App-data wipe failed unexpectedly — continuing boot", e)
        // An empty list here skips the survivor warning and makes the final log report 0 paths,
        // yet the marker is still deleted.
        emptyList()
    }

    /**
     * Every entry across [dataDirectory] and [cacheDirectory], critical database/preference files
     * first. The marker file itself is excluded from the wipe and deleted explicitly afterwards.
     */
    private fun orderedWipeTargets(): List<File> {
        // listFiles() returns null for a missing or unreadable directory, which counts as nothing
        // to wipe. The marker is kept out so that, if the process dies mid-wipe, it survives and
        // the next launch wipes again.
        val dataEntries = (dataDirectory.listFiles()?.toList() ?: emptyList())
            .filterNot { it.name == RESET_MARKER_FILE_NAME }
        // Null when the cache directory couldn't be resolved — the data directory is wiped anyway.
        val cacheEntries = cacheDirectory?.listFiles()?.toList() ?: emptyList()
        // Database/preference files first, then the other data entries and the cache, and the
        // soundbank directory last.
        val (storage, rest) = dataEntries.partition {
            it.name.startsWith("prefs.preferences_pb") || it.name.startsWith("app_database.db")
        }
        val (soundbanks, other) = rest.partition { it.name == BuildKonfig.SOUNDBANKS_DIR }
        return storage + other + cacheEntries + soundbanks
    }

    /**
     * Deletes [targets], retrying everything still standing within [retryWindowMillis] via an
     * exponential backoff with a cap. Returns the paths that are still present once the window is
     * spent.
     */
    private fun wipeWithRetry(targets: List<File>): List<File> {
        var remaining = targets
        var elapsedMillis = 0L
        var delayMillis = INITIAL_RETRY_DELAY_MILLIS
        while (true) {
            // An entry stays only when deleteEntry returns false, so each pass retries just the
            // paths still standing.
            remaining = remaining.filterNot(deleteEntry)
            // The window is checked after a pass, so at least one deletion pass runs even with a
            // window of 0. With the defaults the sleeps are 250, 500, then 1000 ms each, and the
            // window is spent at 5750 ms after 8 passes.
            if (remaining.isEmpty() || elapsedMillis >= retryWindowMillis) return remaining
            sleep(delayMillis)
            elapsedMillis += delayMillis
            // Doubling backoff, capped at MAX_RETRY_DELAY_MILLIS.
            delayMillis = (delayMillis * 2).coerceAtMost(MAX_RETRY_DELAY_MILLIS)
        }
    }

    private companion object {
        /** Total backoff budget. */
        const val RETRY_WINDOW_MILLIS = 5_000L
        const val INITIAL_RETRY_DELAY_MILLIS = 250L
        const val MAX_RETRY_DELAY_MILLIS = 1_000L
    }
}

/**
 * Convenience entry point for the desktop boot path: wipes the real app data directory and the app's
 * cache directory. A failure to resolve the cache path does not block the app-data wipe.
 */
fun runAppResetWipeIfRequested() {
    val dataDirectory = File(appDataDirectory().toString())
    // Checked before resolving the cache path, so a normal boot never calls appCacheDirectory();
    // executeIfRequested() checks the marker again.
    if (!resetMarkerFile(dataDirectory).exists()) return
    val cacheDirectory = try {
        File(appCacheDirectory().toString())
    } catch (throwable: Throwable) {
        AppLogger.w("AppResetWipeExecutor", "Cache directory unavailable during reset — wiping app data only", throwable)
        null
    }
    AppResetWipeExecutor(dataDirectory, cacheDirectory, AppLogger).executeIfRequested()
}
