/*
 * Plays an audio preview from a URL by decoding the MP3 stream to signed PCM and writing it to a
 * SourceDataLine inside a coroutine on the IO dispatcher. The base player calls startPlayback to
 * begin and releaseOutput to stop. The live line and streams are shared between the caller and the
 * IO job and guarded by this instance's monitor, which transition also holds. A job publishes
 * events or adopts resources only while its token is still current, and each job closes what it
 * opened in its own finally block.
 */
package com.evnovel.evnovel.audioPlayer

import com.evnovel.evnovel.audioPlayer.domain.BasePreviewPlayer
import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError
import com.evnovel.evnovel.audioPlayer.domain.PreviewTerminationCause
import com.evnovel.evnovel.audioPlayer.domain.PreviewWwiseService
import com.evnovel.evnovel.audioPlayer.domain.logPreviewPlaybackFailure
import com.evnovel.evnovel.logging.ILogger
import java.util.concurrent.CancellationException
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.DataLine
import javax.sound.sampled.SourceDataLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioPlayerImpl(
    private val audioPlayerScope: CoroutineScope,
    previewWwiseService: PreviewWwiseService,
    private val logger: ILogger,
) : BasePreviewPlayer<
    SourceDataLine,
>(
    audioPlayerScope,
    previewWwiseService,
) {
    /**
     * Job from the latest startPlayback; releaseOutput cancels it and clears it.
     */
    private var playbackJob: Job? = null
    /**
     * Line and streams adopted by the current job, read by currentOutput and volumeRamp; they stay
     * null until a job adopts them.
     */
    private var line: SourceDataLine? = null
    private var mp3Stream: AudioInputStream? = null
    private var pcmStream: AudioInputStream? = null

    /**
     * Written on the caller's thread and read on the IO thread, hence volatile; it separates a
     * requested stop from a natural end, so neither an end nor a failure is published after a
     * stop.
     */
    @Volatile
    private var stopRequested = false

    override fun currentOutput(): SourceDataLine? = line

    override fun volumeRamp(output: SourceDataLine): (Float) -> Unit {
        // The starting gain is read once and converted to linear, defaulting to 1 without a master
        // gain control; factor 0.5 then sets half that starting level, and closed lines are
        // skipped.
        val gainControl = output.safeMasterGain()
        val startLinearGain = gainControl?.value?.let { dbToLinear(it) } ?: 1f
        return { factor ->
            if (output.isOpen) {
                applyLinearGain(gainControl, startLinearGain * factor)
            }
        }
    }

    override fun transition(block: () -> Unit) {
        // Uses the same monitor as adoption and release, so a base-class transition never
        // interleaves with a job adopting or releasing its line.
        synchronized(this) { block() }
    }

    /**
     * Launches decoding and writing to the audio line on the IO dispatcher.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun startPlayback(url: String, token: PreviewWwiseService.Token) {
        // Reset before launching so that a stop issued for an earlier preview does not suppress
        // this job's end or failure events.
        stopRequested = false
        playbackJob = audioPlayerScope.launch(Dispatchers.IO) {
            var mp3In: AudioInputStream? = null
            var pcmIn: AudioInputStream? = null
            var openedLine: SourceDataLine? = null
            try {
                mp3In = openMp3Stream(url)
                val baseFormat = mp3In.format
                // Keeps the source sample rate and channel count, sets the frame size to channels
                // times bytes per channel and the frame rate to the sample rate; the final false
                // selects little-endian.
                val pcmFormat = AudioFormat(
                    AudioFormat.Encoding.PCM_SIGNED,
                    baseFormat.sampleRate,
                    PCM_SAMPLE_SIZE_BITS,
                    baseFormat.channels,
                    baseFormat.channels * PCM_FRAME_BYTES_PER_CHANNEL,
                    baseFormat.sampleRate,
                    false
                )
                pcmIn = AudioSystem.getAudioInputStream(pcmFormat, mp3In)
                val info = DataLine.Info(SourceDataLine::class.java, pcmFormat)
                val newLine = AudioSystem.getLine(info) as SourceDataLine
                newLine.open(pcmFormat)
                newLine.start()
                // Recorded so the finally block can close the line if a later step throws.
                openedLine = newLine

                // Adopt the opened resources only while this job is still active and current.
                val adopted = synchronized(this@AudioPlayerImpl) {
                    // A cancelled job, or one whose token has been superseded, keeps its resources
                    // private and only closes them in finally.
                    if (isActive && currentToken == token) {
                        mp3Stream = mp3In
                        pcmStream = pcmIn
                        line = newLine
                        reportPlaying()
                        true
                    } else false
                }
                if (adopted) {
                    pumpAudio(pcmIn, newLine)
                    // Only a natural end drains the buffered audio and reports PLAYED_TO_END; a
                    // stop or cancellation skips both.
                    if (isActive && !stopRequested) {
                        newLine.drain()
                        publishEndIfCurrent(token, PreviewTerminationCause.PLAYED_TO_END)
                        withContext(Dispatchers.Main) {
                            settleDebt(token, PreviewTerminationCause.PLAYED_TO_END)
                        }
                    }
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancellation is not logged or reported as a playback failure.
                throw cancellation
            } catch (throwable: Throwable) {
                if (isActive) {
                    val failure = throwable.toPreviewPlaybackError()
                    logger.logPreviewPlaybackFailure(
                        "AudioPlayerImpl",
                        failure,
                        "Preview playback failed for ${url.redactQuery()}",
                        throwable,
                    )
                    failIfCurrent(token, failure)
                }
                // NonCancellable lets settleDebt reach the Main dispatcher even when the job is
                // already cancelled.
                withContext(Dispatchers.Main + NonCancellable) {
                    settleDebt(token, PreviewTerminationCause.FAILED)
                }
            } finally {
                releaseOwned(mp3In, pcmIn, openedLine)
            }
        }
    }

    @Synchronized
    private fun publishEndIfCurrent(token: PreviewWwiseService.Token, cause: PreviewTerminationCause) {
        if (currentToken == token && !stopRequested) {
            publishEnd(cause)
        }
    }

    @Synchronized
    private fun failIfCurrent(token: PreviewWwiseService.Token, failure: PreviewPlaybackError) {
        if (currentToken == token && !stopRequested) {
            reportLoadFailure(failure)
            publishEnd(PreviewTerminationCause.FAILED)
        }
    }

    /** Closes only the resources this call created, and only clears the live fields this call owns. */
    @Synchronized
    private fun releaseOwned(mp3In: AudioInputStream?, pcmIn: AudioInputStream?, openedLine: SourceDataLine?) {
        closeQuietly(openedLine, pcmIn, mp3In)
        // Identity checks clear a field only while it still holds this job's object, so a newer
        // job's adopted resources survive.
        if (line === openedLine) line = null
        if (pcmStream === pcmIn) pcmStream = null
        if (mp3Stream === mp3In) mp3Stream = null
    }

    @Suppress("TooGenericExceptionCaught")
    override fun releaseOutput(cause: PreviewTerminationCause) {
        // Set first so the running job, once unblocked, skips draining and end publication; stop
        // errors are ignored so cancellation and release still run.
        stopRequested = true
        try { line?.stop() } catch (_: Throwable) {}
        playbackJob?.cancel()
        playbackJob = null
        releaseResources()
    }

    @Synchronized
    private fun releaseResources() {
        closeQuietly(line, pcmStream, mp3Stream)
        line = null
        pcmStream = null
        mp3Stream = null
    }
}
