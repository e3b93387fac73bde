package com.evnovel.evnovel.singleInstance.data

import androidx.compose.runtime.internal.StabilityInferred
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.logging.ILogger
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.file.StandardOpenOption

private const val TAG = "SingleInstanceGuard"

/** Name of the lock file inside the app's data directory. */
const val INSTANCE_LOCK_FILE_NAME = "instance.lock"

/**
 * The single byte we lock as a proxy for the whole file.
 *
 * It lies far past the holder record, which [SingleInstanceGuard] writes at the start of the file, so an instance
 * that can't take the lock can still read that record. Locking beyond the end of the file is allowed.
 */
private const val LOCK_REGION_POSITION = Long.MAX_VALUE - 1

@StabilityInferred(parameters = 0)
class SingleInstanceGuard(
    private val lockFile: File,
    private val logger: ILogger,
    private val onShowRequested: () -> Boolean,
    private val retryWindowMillis: Long = RETRY_WINDOW_MILLIS,
    private val openChannel: (File) -> FileChannel = ::openLockChannel,
) {

    /** The channel holding our lock, kept open so the lock (and the port record) survive until [release]. */
    private var channel: FileChannel? = null

    /** Our lock on the file, given at acquisition and released in [release]. */
    private var lock: FileLock? = null

    /** Listens for handoff requests from later launches. */
    @Volatile
    private var listener: ShowWindowListener? = null

    /**
     * Either:
     *
     * - lock the file, record where we're listening, and be the one instance (Primary), or
     * - find the lock held by another instance, ask it to show its window, and yield (Secondary), or
     * - give up and run unguarded (Unguarded) when I/O fails repeatedly.
     *
     * This may block briefly: if the lock is held but the holder isn't answering, we keep retrying for up to
     * [retryWindowMillis] before yielding. The normal granted and handed-off paths return immediately.
     */
    fun claim(): InstanceClaim {
        // The deadline is fixed once, before the loop, so handoff retries share one window: 3_000
        // ms at 250 ms per sleep allows about 12 more tries before yielding.
        val deadline = System.currentTimeMillis() + retryWindowMillis
        // Only I/O failures count toward this limit, and a Held outcome does not reset it. With
        // MAX_FAILED_ATTEMPTS = 4, the fourth failure returns Unguarded after three 250 ms sleeps.
        var transientFailures = 0
        while (true) {
            val attempt = tryLock()
            val claim = when (attempt) {
                is LockAttempt.Acquired -> becomePrimary(attempt)
                is LockAttempt.Failed -> retryOrFailOpen(attempt, ++transientFailures)
                // Each wait loops back through tryLock, so if the holder exits during the window,
                // this launch can still take the lock and become Primary.
                LockAttempt.Held -> handOffOrWait(deadline)
            }
            if (claim != null) return claim
        }
    }

    /** Stop answering later launches. Call on shutdown; a no-op if we never [claim]ed. */
    fun stopListening() {
        listener?.stop()
    }

    /**
     * Stop listening, give up the lock, and close the channel. Safe to call if we never [claim]ed, or are
     * [stopListening] already.
     */
    internal fun release() {
        // The listener stops before the lock is given up.
        stopListening()
        runCatching { lock?.release() } // release the lock first; a failure here must not keep the channel open
        runCatching { channel?.close() }
    }

    /**
     * Try to take the lock once. [LockAttempt.Acquired] keeps the channel open for [becomePrimary]; otherwise the
     * channel is closed here.
     */
    private fun tryLock(): LockAttempt {
        var channelAttempt: FileChannel? = null
        return try {
            val opened = openChannel(lockFile).also { channelAttempt = it }
            val taken = tryLockInstanceRegion(opened)
            if (taken != null) {
                LockAttempt.Acquired(channel = opened, lock = taken)
            } else {
                opened.close() // another instance holds the lock; this channel isn't needed
                LockAttempt.Held
            }
        } catch (e: IOException) {
            // If openChannel itself threw, nothing was opened and channelAttempt is still null.
            channelAttempt?.close()
            LockAttempt.Failed(e)
        }
    }

    /**
     * The [LockAttempt.Failed] outcome: wait briefly and return `null` to retry, or after [MAX_FAILED_ATTEMPTS]
     * failures give up and run this instance unguarded.
     */
    private fun retryOrFailOpen(attempt: LockAttempt.Failed, transientFailures: Int): InstanceClaim.Unguarded? {
        if (transientFailures >= MAX_FAILED_ATTEMPTS) {
            return InstanceClaim.Unguarded(attempt.cause)
        }
        Thread.sleep(RETRY_INTERVAL_MILLIS)
        return null
    }

    /**
     * Lock held by another instance: ask the recorded holder to show its window. If that works, or [deadline] has
     * passed, yield as [InstanceClaim.Secondary]; otherwise wait briefly and return `null` to loop and retry.
     */
    private fun handOffOrWait(deadline: Long): InstanceClaim.Secondary? {
        val holder = readHolder()
        // Short-circuits: with no readable record there is no request. A record may be briefly
        // missing while a new primary truncates the file and before it writes its port.
        val handedOff = holder != null && requestShowWindow(holder.port, holder.pid, logger)
        if (handedOff || System.currentTimeMillis() >= deadline) {
            // hasListener reflects only that a record was read, not that the request succeeded.
            return InstanceClaim.Secondary(holder?.pid, handedOff, holder != null)
        }
        Thread.sleep(RETRY_INTERVAL_MILLIS)
        return null // retry lock
    }

    /**
     * Won the lock: keep the channel, start answering, and write the port to the holder record only after listening
     * actually starts — so [readHolder] never points a later launch at a port nobody's listening on. If the listener
     * can't start, we keep the lock and report the failure in [InstanceClaim.Primary].
     */
    private fun becomePrimary(attempt: LockAttempt.Acquired): InstanceClaim.Primary {
        channel = attempt.channel
        lock = attempt.lock
        // Any failure after the lock is taken still yields Primary. The lock is kept, and the
        // cause is reported instead of thrown.
        val handoffFailure = try {
            // Clear any stale record left by a previous holder, so a later launch doesn't read it before
            // our own record is written below.
            attempt.channel.truncate(0)
            ShowWindowListener(logger, onShowRequested).also { newListener ->
                listener = newListener
                // start() returns the listening port, so the record is written only once the
                // listener accepts requests.
                writeHolder(attempt.channel, newListener.start())
            }
            null
        } catch (e: Exception) {
            // The listener may or may not have been assigned yet; stopListening is a no-op when it
            // is null.
            stopListening()
            e
        }
        logger.d(TAG, "Single-instance lock acquired")
        return InstanceClaim.Primary(handoffFailure = handoffFailure)
    }

    /** Write `<port> <pid>` as the lock file's whole content and flush it to disk. */
    private fun writeHolder(channel: FileChannel, port: Int) {
        val content = "$port ${ProcessHandle.current().pid()}"
        // Truncating first means a shorter record never keeps trailing bytes of a longer one. For
        // example, "80 12" must not leave digits from "51234 4711".
        channel.truncate(0)
        val bytes = content.toByteArray(Charsets.US_ASCII)
        // A positional write does not move the channel's position.
        channel.write(ByteBuffer.wrap(bytes), 0)
        // Flush the content (not the metadata) to disk.
        channel.force(false)
    }

    /** Read the holder record back; null unless the port parses and is in 1..65535. The pid is optional. */
    private fun readHolder(): Holder? {
        // The file is read by path, not through the locked channel. A read error gives null, and
        // so does an empty file, since its only token does not parse as a port.
        val tokens = runCatching { lockFile.readText(Charsets.US_ASCII).trim().split(' ') }
            .getOrNull() ?: return null
        // "51234 4711" gives port 51234 and pid 4711. "0", "70000" or a non-number give null.
        val port = tokens.getOrNull(0)?.toIntOrNull()?.takeIf { it in 1..MAX_PORT } ?: return null
        return Holder(port = port, pid = tokens.getOrNull(1)?.toLongOrNull())
    }

    /** Result of a single lock attempt. */
    private sealed interface LockAttempt {
        /** We took the lock; the channel stays open to hold it. */
        @StabilityInferred(parameters = 0)
        class Acquired(val channel: FileChannel, val lock: FileLock) : LockAttempt

        /** Another instance holds the lock. */
        @StabilityInferred(parameters = 1)
        data object Held : LockAttempt

        /** An I/O failure. Retried; see [retryOrFailOpen]. */
        @StabilityInferred(parameters = 0)
        class Failed(val cause: Throwable) : LockAttempt
    }

    /** What a second instance read from the lock file: the port to ask for the window, and its pid. */
    private data class Holder(val port: Int, val pid: Long?)

    private companion object {
        const val RETRY_WINDOW_MILLIS = 3_000L
        const val RETRY_INTERVAL_MILLIS = 250L
        const val MAX_FAILED_ATTEMPTS = 4
        const val MAX_PORT = 65_535
    }
}

/**
 * Claims the single-instance lock for this process. As the primary instance, later launches ask it to show its
 * window through [onShowRequested]; if another instance is already running, the outcome is logged. Report any
 * deferred failure with [reportDeferredFailure].
 */
fun claimSingleInstance(onShowRequested: () -> Boolean): InstanceClaim {
    var guard: SingleInstanceGuard? = null
    val claim = try {
        SingleInstanceGuard(
            lockFile = File(appDataDirectory().toString(), INSTANCE_LOCK_FILE_NAME),
            logger = AppLogger,
            onShowRequested = onShowRequested,
        ).also { guard = it }.claim()
    } catch (e: Exception) { // any failure here runs this instance unguarded
        // This catches failures from the constructor and from claim, including an interrupted
        // sleep.
        InstanceClaim.Unguarded(e)
    }
    when (claim) {
        is InstanceClaim.Primary -> {
            // Only a Primary is stored. For Secondary or Unguarded, processGuard stays null, so
            // stopAcceptingHandoffs does nothing.
            processGuard = guard // kept so the shutdown hook can stop its listener
            // Stop answering later launches when the process exits.
            Runtime.getRuntime().addShutdownHook(Thread(::stopAcceptingHandoffs, "single-instance-shutdown"))
        }
        is InstanceClaim.Secondary -> AppLogger.i(
            TAG,
            "Pocket Bard is already running (pid ${claim.runningPid ?: "unknown"}) — " +
                when { claim.handedOff -> "asked it to show its window"; claim.hasListener -> "it didn't respond"; else -> "it has no handoff listener" } +
                "; quitting",
        )
        is InstanceClaim.Unguarded -> Unit
    }
    return claim
}

/**
 * Written on the launching thread and read from the shutdown-hook thread.
 */
@Volatile
private var processGuard: SingleInstanceGuard? = null

/** Stop answering handoffs for the process, if we are the instance holding the lock. */
fun stopAcceptingHandoffs() {
    processGuard?.stopListening()
}

/** Log a claim's deferred outcome: a lock we couldn't take at all, or a holder we couldn't start answering. */
fun InstanceClaim.reportDeferredFailure(logger: ILogger) {
    when (this) {
        is InstanceClaim.Unguarded -> logger.w(TAG, "Single-instance lock unavailable — launching without it", cause)
        is InstanceClaim.Primary ->
            if (handoffFailure != null) {
                logger.w(
                    TAG,
                    "Single-instance handoff listener unavailable — later launches can't raise this window",
                    handoffFailure,
                )
            }
        is InstanceClaim.Secondary -> Unit
    }
}

/** Open the lock channel on [lockFile], creating the file if needed. */
fun openLockChannel(lockFile: File): FileChannel =
    FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.READ, StandardOpenOption.WRITE)

/** Try an exclusive, non-blocking lock on the instance region; null if it is already held, also by this JVM. */
fun tryLockInstanceRegion(channel: FileChannel): FileLock? =
    try {
        // The call is exclusive and non-blocking, and covers one byte at LOCK_REGION_POSITION. It
        // returns null when another process holds that byte.
        channel.tryLock(
            LOCK_REGION_POSITION,
            1L,
            /*shared =*/false,
        )
    } catch (e: OverlappingFileLockException) {
        // An overlapping lock already held in this JVM is treated like one held by another
        // process, so a second guard in the same process yields as Secondary.
        null
    }
