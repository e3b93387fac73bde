/*
 * Describes the running desktop OS from JVM system properties: a display name built from os.name
 * and os.version, and a platform family taken from os.name.
 */
package com.evnovel.evnovel.core.util.platform

class DesktopPlatform : Platform {
    override val name: String = "Desktop ${System.getProperty("os.name") ?: "Unknown"} ${System.getProperty("os.version") ?: ""}"
    /**
     * The lowercase substring match turns "Mac OS X" into "Mac". Any other name is kept unchanged,
     * with a warning on stderr.
     */
    override val platform: String = System.getProperty("os.name")?.lowercase().let {
        when {
            it?.contains("win") == true -> "Windows"
            it?.contains("mac") == true -> "Mac"
            it?.contains("linux") == true -> "Linux"
            else -> {
                val rawOsName = System.getProperty("os.name") ?: "Unknown"
                System.err.println("[DesktopPlatform] Unknown os.name='$rawOsName'; catalog/soundbank/announcements requests will likely 404. Add explicit support if this OS is intended.")
                rawOsName
            }
        }
    }
}
