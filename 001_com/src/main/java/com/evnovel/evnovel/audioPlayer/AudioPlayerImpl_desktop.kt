package com.evnovel.evnovel.audioPlayer

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URI

import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.FloatControl
import javax.sound.sampled.SourceDataLine

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private const val TAG = "AudioPlayerImpl"

private const val PCM_BUFFER_BYTES = 4096
internal const val PCM_SAMPLE_SIZE_BITS = 16
internal const val PCM_FRAME_BYTES_PER_CHANNEL = 2

private const val URL_CONNECT_TIMEOUT_MS = 10_000
private const val URL_READ_TIMEOUT_MS = 15_000

private val HTTP_SUCCESS = 200..299

// dB / linear-gain conversion constants for the `MASTER_GAIN` FloatControl.
private const val DB_AMPLITUDE_COEF = 20.0
private const val DB_BASE = 10.0
// Floor for logarithmic gain: log10(0) is -inf. 1e-4 ↔ roughly -80 dB.
private const val MIN_LINEAR_GAIN = 1e-4f

/**
 * Each step has its own runCatching, so a failing stop or flush still lets the line close and
 * every stream close. Null arguments are skipped.
 */
internal fun closeQuietly(openedLine: SourceDataLine?, vararg streams: AudioInputStream?) {
    runCatching { openedLine?.stop() }
    runCatching { openedLine?.flush() }
    runCatching { openedLine?.close() }
    streams.forEach { stream -> runCatching { stream?.close() } }
}

/**
 * Cancellation is checked only between chunks, so a write already in progress finishes first. A
 * read of 0 bytes loops again; only -1 ends the pump.
 */
internal fun CoroutineScope.pumpAudio(pcmIn: AudioInputStream, openedLine: SourceDataLine) {
    val buf = ByteArray(PCM_BUFFER_BYTES)
    while (isActive) {
        val bytesRead = pcmIn.read(buf, 0, buf.size)
        if (bytesRead < 0) break
        openedLine.write(buf, 0, bytesRead)
    }
}

internal fun openMp3Stream(url: String): AudioInputStream {
    val connection = URI(url).toURL().openConnection().apply {
        connectTimeout = URL_CONNECT_TIMEOUT_MS
        readTimeout = URL_READ_TIMEOUT_MS
    }
    // Reading responseCode sends the request. Connections that are not HTTP skip the status check.
    if (connection is HttpURLConnection && connection.responseCode !in HTTP_SUCCESS) {
        // Surface non-2xx so the UI can map it to UNAVAILABLE instead of the
        // generic UNKNOWN.
        val status = connection.responseCode
        connection.disconnect()
        throw PreviewHttpStatusException(status)
    }
    // The stream is buffered because AudioSystem needs mark/reset to probe the format.
    val input = BufferedInputStream(connection.inputStream)
    return try {
        AudioSystem.getAudioInputStream(input)
    } catch (e: Exception) {
        runCatching { input.close() }
        (connection as? HttpURLConnection)?.disconnect()
        throw e
    }
}

internal fun String.redactQuery(): String =
    try {
        val uri = URI(this)
        "${uri.scheme}://${uri.host}${uri.path}"
    } catch (e: Exception) {
        "<unparseable url>"
    }

/**
 * Returns the MASTER_GAIN control of this line, or null if the line does not
 * support it.
 */
internal fun SourceDataLine.safeMasterGain(): FloatControl? {
    if (!isControlSupported(FloatControl.Type.MASTER_GAIN)) return null
    return try {
        getControl(FloatControl.Type.MASTER_GAIN) as? FloatControl
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Maps a linear value in `0f..1f` to decibels with the `20 * log10(linear)`
 * rule and clamps the result inside the control's range.
 */
internal fun applyLinearGain(control: FloatControl?, linear: Float) {
    val ctl = control ?: return
    // A value of 0 would give log10(0) = -inf. For example, 0.5 gives about -6.02 dB and 0 gives
    // -80 dB; both are then clamped to the control's range.
    val safeLinear = linear.coerceIn(MIN_LINEAR_GAIN, 1f)
    val db = (DB_AMPLITUDE_COEF * log10(safeLinear.toDouble())).toFloat()
    ctl.value = db.coerceIn(ctl.minimum, ctl.maximum)
}

/**
 * This is the inverse of applyLinearGain without clamping: -6.02 dB gives about 0.5.
 */
internal fun dbToLinear(db: Float): Float =
    DB_BASE.pow(db / DB_AMPLITUDE_COEF).toFloat()
