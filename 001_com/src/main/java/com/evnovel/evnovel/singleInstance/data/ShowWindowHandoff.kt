package com.evnovel.evnovel.singleInstance.data

import com.evnovel.evnovel.core.util.platform.DesktopPlatform
import com.evnovel.evnovel.logging.ILogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket

private const val TAG = "ShowWindowHandoff"

private const val CONNECT_TIMEOUT_MILLIS = 1_000
private const val REQUEST_READ_TIMEOUT_MILLIS = 1_000
private const val RESPONSE_TIMEOUT_MILLIS = 2_000
private const val LISTEN_BACKLOG = 8

/** The handshake is one line each way. */
private const val SHOW_REQUEST = "evnovel:show-window"
private const val SHOW_ACKNOWLEDGED = "ok"

private val SHOW_REQUEST_BYTES = "$SHOW_REQUEST\n".toByteArray(Charsets.US_ASCII)

/**
 * Asks the running EvnoVel to bring its window forward. Returns true only when the running
 * copy acknowledged the request.
 */
fun requestShowWindow(port: Int, runningPid: Long?, logger: ILogger): Boolean =
    try {
        // Granted before connecting, so the running copy already holds foreground rights when it
        // handles the request.
        allowForegroundFor(runningPid)
        Socket().use { socket ->
            socket.connect(
                InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                CONNECT_TIMEOUT_MILLIS,
            )
            // A missing acknowledgement ends in a timeout, which is an IOException, so the result
            // is false.
            socket.soTimeout = RESPONSE_TIMEOUT_MILLIS
            val output = socket.getOutputStream()
            output.write(SHOW_REQUEST_BYTES)
            output.flush()
            socket.getInputStream()
                .bufferedReader(Charsets.US_ASCII)
                .readLine() == SHOW_ACKNOWLEDGED
        }
    } catch (e: IOException) {
        logger.d(TAG, "Running copy didn't answer the show request: ${e.message}")
        false
    }

/**
 * Windows only: lets the running copy move its own window into the foreground. Failures are
 * ignored.
 */
private fun allowForegroundFor(runningPid: Long?) {
    if (runningPid == null || DesktopPlatform().platform != "Windows") return
    runCatching {
        ForegroundUser32.INSTANCE.AllowSetForegroundWindow(runningPid.toInt())
    }
}

/**
 * Listens on a loopback port for show requests from later launches and answers them through
 * [onShowRequested]. The accept loop runs on a daemon thread.
 */
class ShowWindowListener(
    private val logger: ILogger,
    private val onShowRequested: () -> Boolean,
) {
    @Volatile
    private var serverSocket: ServerSocket? = null

    /** Binds the loopback port and starts accepting; returns the port the handshake lives on. */
    @Throws(IOException::class)
    fun start(): Int {
        // Port 0 lets the system pick a free port; callers must publish the returned one.
        val socket = ServerSocket(0, LISTEN_BACKLOG, InetAddress.getLoopbackAddress())
        serverSocket = socket
        Thread(
            { acceptShowRequests(socket) },
            "single-instance-listener",
        ).apply {
            isDaemon = true
            start()
        }
        return socket.localPort
    }

    /** Closes the server socket, which ends the accept loop. */
    fun stop() {
        serverSocket?.runCatching { close() }
    }

    private fun acceptShowRequests(socket: ServerSocket) {
        while (!socket.isClosed) {
            try {
                // Clients are served one at a time, so the read timeout bounds how long one
                // stalled client holds up the rest.
                socket.accept().use { client ->
                    answerShowRequest(client)
                }
            } catch (e: IOException) {
                // Closing the server socket in stop() makes accept() throw too; that isn't
                // worth reporting.
                if (!socket.isClosed) {
                    logger.d(TAG, "Ignored a failed handoff connection: ${e.message}")
                }
            } catch (e: Exception) {
                // Keeps the accept loop alive when the callback throws.
                logger.e(TAG, "Handling a show-window request failed", e)
            }
        }
    }

    private fun answerShowRequest(client: Socket) {
        client.soTimeout = REQUEST_READ_TIMEOUT_MILLIS
        // Reads exactly the request's length, newline included; a shorter read from an early close
        // won't match, and a stalled sender times out after one second.
        val request = client.getInputStream().readNBytes(SHOW_REQUEST_BYTES.size)
        // A mismatched request or a false callback gets no reply, so the caller's readLine returns
        // null and it reports false.
        if (request.contentEquals(SHOW_REQUEST_BYTES) && onShowRequested()) {
            client.getOutputStream().run {
                write("$SHOW_ACKNOWLEDGED\n".toByteArray(Charsets.US_ASCII))
                flush()
            }
        }
    }
}
