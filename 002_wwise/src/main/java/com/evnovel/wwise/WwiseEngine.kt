/*
 * Desktop front end to the native Wwise bridge. Each call checks OS support, which is computed
 * once: on Windows or macOS it forwards to WwiseDesktopBridge, and otherwise it returns a
 * placeholder (1, a counter-made playing ID or an empty list) without touching the bridge, so the
 * native library is never loaded there. Music callbacks are pulled by polling, which gets a packed
 * byte array and decodes it into RawMusicCallbackData entries.
 */
package com.evnovel.wwise

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

object WwiseEngine {
    /**
     * Computed once when the object initializes; every method below branches on it.
     */
    private val isNativeSupported: Boolean = let {
        val os = System.getProperty("os.name").lowercase()
        "win" in os || "mac" in os
    }

    /**
     * The host is ignored; nativeSetHostActivity is never called from here.
     */
    fun setHostActivity(host: Any) {
        // No-op on desktop
    }

    fun initialize(basePath: String): Int {
        if (!isNativeSupported) {
            println("[Desktop] WwiseEngine.initialize called on unsupported OS (no-op): $basePath")
            return 1
        }
        return WwiseDesktopBridge.nativeInit(basePath)
    }

    fun loadBank(bankFileName: String): Int {
        if (!isNativeSupported) return 1
        return WwiseDesktopBridge.nativeLoadBankFile(bankFileName)
    }

    fun unloadBank(bankFileName: String): Int {
        if (!isNativeSupported) return 1
        return WwiseDesktopBridge.nativeUnloadBank(bankFileName)
    }

    /**
     * Placeholder playing IDs shared by both post methods: 1000, then 1001, and so on; it is
     * atomic so that concurrent posts get distinct IDs.
     */
    private val nextPlayingID = AtomicInteger(1000)

    fun postEvent(eventName: String): Int {
        if (!isNativeSupported) return nextPlayingID.getAndIncrement()
        return WwiseDesktopBridge.nativePostEventName(eventName)
    }

    fun setRTPC(rtpcName: String, value: Float): Int {
        if (!isNativeSupported) return 1
        return WwiseDesktopBridge.nativeSetRTPC(rtpcName, value)
    }

    fun terminate() {
        if (!isNativeSupported) return
        WwiseDesktopBridge.nativeTerminate()
    }

    fun postEventWithCallbacks(eventName: String, callbackFlags: Int): Int {
        if (!isNativeSupported) return nextPlayingID.getAndIncrement()
        return WwiseDesktopBridge.nativePostEventWithCallbacks(eventName, callbackFlags)
    }

    private const val MAX_POLL_COUNT = 32
    // 4 int + 2 float + 128 byte (id, type, posMs, durMs, beat, bar, name[128])
    private const val STRUCT_SIZE = 152
    /**
     * The name starts after four ints and two floats, 6 × 4 = 24 bytes, and 24 + 128 = 152, which
     * is STRUCT_SIZE.
     */
    private const val CUE_NAME_OFFSET = 24
    private const val CUE_NAME_MAX_LEN = 128

    fun pollMusicCallbacks(): List<RawMusicCallbackData> {
        if (!isNativeSupported) return emptyList()
        // A null result from the bridge is treated as no pending callbacks.
        val bytes = WwiseDesktopBridge.nativePollMusicCallbacks(MAX_POLL_COUNT) ?: return emptyList()
        return decodeMusicCallbacks(bytes)
    }

    fun cancelEventCallbacks(playingID: Int) {
        if (!isNativeSupported) return
        WwiseDesktopBridge.nativeCancelEventCallbacks(playingID)
    }

    // Decodes the packed little-endian callback entries returned by the bridge.
    private fun decodeMusicCallbacks(bytes: ByteArray): List<RawMusicCallbackData> {
        // Integer division drops a trailing partial entry: 310 bytes give 2 entries with 6 bytes
        // ignored, and fewer than 152 bytes give none.
        val count = bytes.size / STRUCT_SIZE
        if (count == 0) return emptyList()
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val result = ArrayList<RawMusicCallbackData>(count)
        for (i in 0 until count) {
            val base = i * STRUCT_SIZE
            buf.position(base)
            val playingID = buf.int
            val musicSyncType = buf.int
            val currentPositionMs = buf.int
            val activeDurationMs = buf.int
            val beatDurationSec = buf.float
            val barDurationSec = buf.float

            val nameBytes = ByteArray(CUE_NAME_MAX_LEN)
            // After six 4-byte reads the position is already base + 24; setting it ties the read
            // to CUE_NAME_OFFSET.
            buf.position(base + CUE_NAME_OFFSET)
            buf.get(nameBytes)
            // The first zero byte ends the name; with no zero byte, all 128 bytes are used.
            val nameLen = nameBytes.indexOf(0).let { idx ->
                if (idx < 0) CUE_NAME_MAX_LEN else idx
            }
            val cueName = if (nameLen == 0) "" else String(nameBytes, 0, nameLen, Charsets.UTF_8)

            result.add(
                RawMusicCallbackData(
                    playingID = playingID,
                    musicSyncType = musicSyncType,
                    currentPositionMs = currentPositionMs,
                    activeDurationMs = activeDurationMs,
                    beatDurationSec = beatDurationSec,
                    barDurationSec = barDurationSec,
                    userCueName = cueName,
                )
            )
        }
        return result
    }
}
