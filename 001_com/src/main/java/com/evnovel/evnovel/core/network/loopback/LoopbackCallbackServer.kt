package com.evnovel.evnovel.core.network.loopback

import com.evnovel.evnovel.logging.ILogger
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One-shot HTTP listener on 127.0.0.1 (an ephemeral port) that waits for the browser to come
 * back from a web hand-off.
 *
 * A callback is accepted only on the expected path and only with the expected `state` query
 * value (the CSRF check); anything else is refused and the wait goes on. The server lives for one
 * [await] or [awaitSequence] call and is stopped when it returns.
 */
class LoopbackCallbackServer(
    private val logger: ILogger,
    private val timeout: Duration = DEFAULT_TIMEOUT,
) {

    sealed interface Outcome {
        data class Received(val params: Map<String, String>) : Outcome
        data object Timeout : Outcome
        data class Failure(val cause: Throwable) : Outcome
    }

    /** One expected callback of a sequence. */
    data class Leg(val path: String, val expectedState: String)

    /** What the browser is sent back for an accepted callback. */
    sealed interface LegResponse {
        data class Html(val html: String) : LegResponse
        data class Redirect(val url: String) : LegResponse
    }

    /** With [isContinuation] the server goes on waiting for the next leg on the same port. */
    data class LegResult(val response: LegResponse, val isContinuation: Boolean)

    sealed interface SequenceOutcome {
        /** The leg at [legIndex] ended the sequence with these query [params]. */
        data class Received(val legIndex: Int, val params: Map<String, String>) : SequenceOutcome
        data object Timeout : SequenceOutcome
        data class Failure(val cause: Throwable) : SequenceOutcome
    }

    /**
     * Waits for one callback on [expectedCallbackPath]. [onServerReady] gets the bound port before
     * any callback can arrive; throwing from it aborts the wait. The browser is shown
     * [responseHtml] of whether the callback reported `result=success`.
     */
    suspend fun await(
        expectedCallbackPath: String,
        expectedState: String,
        responseHtml: (success: Boolean) -> String,
        onServerReady: suspend (port: Int) -> Unit,
    ): Outcome =
        when (
            val outcome = awaitSequence(
                portPlan = { port ->
                    onServerReady(port)
                    listOf(Leg(expectedCallbackPath, expectedState))
                },
                onLegComplete = { _, params ->
                    LegResult(LegResponse.Html(responseHtml(params[PARAM_RESULT] == RESULT_SUCCESS)), isContinuation = false)
                },
            )
        ) {
            is SequenceOutcome.Received -> Outcome.Received(outcome.params)
            SequenceOutcome.Timeout -> Outcome.Timeout
            is SequenceOutcome.Failure -> Outcome.Failure(outcome.cause)
        }

    /**
     * Waits for a sequence of callbacks on one port. [portPlan] gets the bound port and returns the
     * legs in order; [onLegComplete] decides the browser's response to each accepted leg and
     * whether the next leg is awaited.
     */
    suspend fun awaitSequence(
        portPlan: suspend (port: Int) -> List<Leg>,
        onLegComplete: suspend (index: Int, params: Map<String, String>) -> LegResult,
    ): SequenceOutcome {
        // Known once portPlan returns; a callback arriving before that waits for it.
        val legs = CompletableFuture<List<Leg>>()
        val current = AtomicInteger(0)
        val hits = Channel<Hit>(Channel.UNLIMITED)
        val executor = Executors.newCachedThreadPool()
        val server = try {
            withContext(Dispatchers.IO) {
                HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            }
        } catch (e: Exception) {
            logger.e(TAG, "Could not bind the loopback callback server", e)
            executor.shutdownNow()
            return SequenceOutcome.Failure(e)
        }
        server.executor = executor
        server.createContext("/") { exchange -> handle(exchange, legs.get(), current, hits) }
        try {
            server.start()
            val port = server.address.port
            logger.d(TAG, "Listening on 127.0.0.1:$port")
            legs.complete(portPlan(port))
            val outcome = withTimeoutOrNull(timeout) {
                while (true) {
                    val hit = hits.receive()
                    if (hit.index != current.get()) {
                        hit.reply.complete(LegResult(LegResponse.Html(HTML_NOTHING_TO_DO), isContinuation = false))
                        continue
                    }
                    val result = try {
                        onLegComplete(hit.index, hit.params)
                    } catch (e: Throwable) {
                        hit.reply.completeExceptionally(e)
                        throw e
                    }
                    val continues = result.isContinuation && hit.index + 1 < legs.get().size
                    if (continues) current.incrementAndGet()
                    hit.reply.complete(result)
                    if (!continues) return@withTimeoutOrNull SequenceOutcome.Received(hit.index, hit.params)
                }
                @Suppress("UNREACHABLE_CODE")
                null
            }
            return outcome ?: SequenceOutcome.Timeout.also { logger.d(TAG, "No callback within $timeout") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return SequenceOutcome.Failure(e)
        } finally {
            // No leg is awaited any more; callbacks still queued get the nothing-to-do page.
            legs.complete(emptyList())
            current.set(CLOSED)
            hits.close()
            while (true) {
                val pending = hits.tryReceive().getOrNull() ?: break
                pending.reply.complete(LegResult(LegResponse.Html(HTML_NOTHING_TO_DO), isContinuation = false))
            }
            // Lets the last response reach the browser before the socket closes; NonCancellable,
            // so a cancelled wait still closes the port and the thread pool.
            withContext(NonCancellable + Dispatchers.IO) { server.stop(STOP_DELAY_SECONDS) }
            executor.shutdownNow()
        }
    }

    /** Runs on the server's thread: checks path and state, then waits for the coroutine's answer. */
    private fun handle(exchange: HttpExchange, legs: List<Leg>, current: AtomicInteger, hits: Channel<Hit>) {
        exchange.use {
            val index = current.get()
            val leg = legs.getOrNull(index)
            val params = parseQuery(exchange.requestURI.rawQuery)
            if (leg == null || exchange.requestURI.path != leg.path) {
                respond(exchange, HTTP_NOT_FOUND, "Not found")
                return
            }
            if (params[PARAM_STATE] != leg.expectedState) {
                logger.w(TAG, "Refused a callback on ${leg.path}: state does not match")
                respond(exchange, HTTP_BAD_REQUEST, "Invalid state")
                return
            }
            val reply = CompletableFuture<LegResult>()
            if (hits.trySend(Hit(index, params, reply)).isFailure) {
                respond(exchange, HTTP_GONE, "This sign-in is no longer waiting")
                return
            }
            val result = try {
                reply.get()
            } catch (e: Exception) {
                respond(exchange, HTTP_INTERNAL_ERROR, "Something went wrong")
                return
            }
            when (val response = result.response) {
                is LegResponse.Html -> respond(exchange, HTTP_OK, response.html, "text/html; charset=utf-8")
                is LegResponse.Redirect -> {
                    exchange.responseHeaders.add("Location", response.url)
                    exchange.sendResponseHeaders(HTTP_FOUND, -1)
                }
            }
        }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: String, contentType: String = "text/plain; charset=utf-8") {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.responseHeaders.add("Cache-Control", "no-store")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    private class Hit(val index: Int, val params: Map<String, String>, val reply: CompletableFuture<LegResult>)

    private companion object {
        const val TAG = "LoopbackCallbackServer"
        val DEFAULT_TIMEOUT = 15.minutes
        const val PARAM_STATE = "state"
        const val PARAM_RESULT = "result"
        const val RESULT_SUCCESS = "success"
        const val CLOSED = -1
        const val STOP_DELAY_SECONDS = 1
        const val HTTP_OK = 200
        const val HTTP_FOUND = 302
        const val HTTP_BAD_REQUEST = 400
        const val HTTP_NOT_FOUND = 404
        const val HTTP_GONE = 410
        const val HTTP_INTERNAL_ERROR = 500
        const val HTML_NOTHING_TO_DO =
            "<!doctype html><html lang=\"en\"><head><meta charset=\"utf-8\"></head>" +
                "<body><p>Nothing more to do here. You can close this tab.</p></body></html>"
    }
}
