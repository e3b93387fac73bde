/*
 * Loads the wwisebridge native library the first time the object is touched, and exposes external
 * functions whose bodies come from that library. The init block first tries the JVM library path;
 * if that fails, it searches the Gradle build output by walking up from the working directory, and
 * throws if neither works. So the first call to any native function runs this loading step before
 * the call itself.
 */
package com.evnovel.wwise

import java.io.File

object WwiseDesktopBridge {
    init {
        try {
            System.loadLibrary("wwisebridge")
        } catch (e: UnsatisfiedLinkError) {
            // Only Windows and macOS have a fallback path; on other systems this is null and the
            // error below is thrown.
            val libPath = findNativeLibInBuildOutput()
            if (libPath != null) {
                System.load(libPath)
            } else {
                throw UnsatisfiedLinkError(
                    "wwisebridge native library not found. " +
                    "Build it with: ./gradlew :wwiseKmp:buildDesktop"
                )
            }
        }
    }

    private fun findNativeLibInBuildOutput(): String? {
        val os = System.getProperty("os.name").lowercase()
        val subDir = when {
            "win" in os -> "windows"
            "mac" in os -> "mac"
            else -> return null
        }
        val libName = when {
            "win" in os -> "wwisebridge.dll"
            else -> "libwwisebridge.dylib"
        }
        // On Windows this becomes wwiseKmp/build/native/windows/wwisebridge.dll, resolved against
        // each directory tried.
        val relativePath = "wwiseKmp/build/native/$subDir/$libName"

        // Walk up from the working directory, at most 10 levels, stopping before the root.
        var dir = File(System.getProperty("user.dir"))
        var depth = 0
        // Starting from /home/u/app, the candidates are checked under /home/u/app, /home/u and
        // /home; / itself is never searched.
        while (dir.parentFile != null && depth < 10) {
            val candidate = File(dir, relativePath)
            if (candidate.exists()) return candidate.absolutePath
            dir = dir.parentFile
            depth++
        }
        return null
    }

    @JvmStatic external fun nativeSetHostActivity(host: Any)
    @JvmStatic external fun nativeInit(basePath: String): Int
    @JvmStatic external fun nativeLoadBankFile(bankFileName: String): Int
    @JvmStatic external fun nativeUnloadBank(bankFileName: String): Int
    @JvmStatic external fun nativePostEventName(eventName: String): Int
    @JvmStatic external fun nativeSetRTPC(rtpcName: String, value: Float): Int
    @JvmStatic external fun nativeTerminate()
    @JvmStatic external fun nativePostEventWithCallbacks(eventName: String, callbackFlags: Int): Int
    /**
     * Returns packed callback entries, which WwiseEngine decodes, or null.
     */
    @JvmStatic external fun nativePollMusicCallbacks(maxCount: Int): ByteArray?
    @JvmStatic external fun nativeCancelEventCallbacks(playingID: Int)
}
