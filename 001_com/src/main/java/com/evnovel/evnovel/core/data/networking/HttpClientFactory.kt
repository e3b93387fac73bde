package com.evnovel.evnovel.core.data.networking

import com.evnovel.evnovel.logging.ILogger

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds the Ktor [HttpClient] used by datasources that talk to
 * Firebase Cloud Functions callable endpoints.
 *
 * JSON parsing uses `ignoreUnknownKeys = true`, so extra keys in responses
 * are tolerated.
 */
class HttpClientFactory(
    val appLogger: ILogger,
) {
    fun build(): HttpClient = HttpClient {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        install(HttpTimeout) {
            // 30 s becomes 30000 ms for the whole request; connecting alone gets 15000 ms.
            requestTimeoutMillis = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            connectTimeoutMillis = 15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    // Every HTTP log line goes to the app logger under one tag.
                    appLogger.d("HttpClient", message)
                }
            }
            // INFO logs request lines and response status, not headers or bodies.
            level = LogLevel.INFO
            // Suppress request/response logging for *.googleapis.com hosts.
            filter { request ->
                !request.url.host.endsWith("googleapis.com")
            }
        }
        defaultRequest {
            // Every request defaults to JSON, matching the callable envelope bodies.
            contentType(ContentType.Application.Json)
        }
    }
}
