/*
 * Opens a URL in the desktop's default browser through java.awt.Desktop, reporting a logged false
 * instead of throwing when launching fails.
 */
package com.evnovel.evnovel.core.util

import com.evnovel.evnovel.logging.ILogger
import java.awt.Desktop
import java.net.URI
import java.util.concurrent.CancellationException

internal class DefaultSystemBrowserLauncher(
    private val logger: ILogger,
) : SystemBrowserLauncher {
    override fun isAvailable(): Boolean =
        Desktop.isDesktopSupported() &&
                Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)

    override fun open(url: String): Boolean =
        try {
            // A malformed url makes URI throw here, ending in false.
            Desktop.getDesktop().browse(URI(url))
            true
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not swallowed as a launch failure.
            throw e
        } catch (e: Exception) {
            logger.e(TAG, "Failed to open browser to $url", e)
            false
        }

    private companion object {
        const val TAG = "DefaultSystemBrowserLauncher"
    }
}
