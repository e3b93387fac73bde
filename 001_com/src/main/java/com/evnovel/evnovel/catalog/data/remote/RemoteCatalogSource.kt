package com.evnovel.evnovel.catalog.data.remote

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.catalog.data.model.DataCatalog
import com.evnovel.evnovel.core.data.networking.get
import com.evnovel.evnovel.core.data.networking.head
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.getIgnoreCase
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.logging.ILogger

import io.ktor.client.HttpClient
import io.ktor.http.HttpHeaders

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Keeps its trailing slash so the file name can be appended directly.
 */
private const val CATALOG_PATH = "avalir/catalog/"

private const val CATALOG_FILE_NAME = "final-catalog.json"

/**
 * [RemoteCatalogSource] is responsible for the actual **fetching of catalog data from remote sources**.
 *
 * This class acts as the low-level HTTP client for the catalog. It's explicitly
 * a "data source" because its sole responsibility is to retrieve raw data (specifically, the catalog JSON)
 * from a designated CDN URL. It does **not** contain any local persistence logic (like ETag storage)
 * or higher-level business rules (like deciding *if* an update is needed).
 *
 * **Design Considerations:**
 * - **Single Responsibility:** Its primary function is to perform network requests for catalog data.
 * - **Decoupling:** It's independent of local storage.
 * - **Environment Awareness:** Leverages [BuildKonfig] variables to dynamically set the CDN URL based on the build type (environment) and the current running platform.
 * - **Error Handling:** Relies on the `safeCall` and `safeCallHeaders` functions for consistent network error handling.
 *
 * @property httpClient The underlying Ktor HTTP client for making network requests.
 * @property logger An instance of [ILogger] for local tracing of remote fetching operations.
 */
class RemoteCatalogSource(
    private val httpClient: HttpClient,
    private val logger: ILogger
) {

    /**
     * The URL on the CDN where the catalog JSON file is hosted.
     *
     * This URL is constructed using values from [BuildKonfig] and the platform
     * the app is running on, so the catalog matches the app's environment,
     * major version and platform.
     *
     * Structure:
     * `{CDN_BASE_URL}/avalir/catalog/{environment}/{majorVersion}/latest/{platform}/final-catalog.json`
     */
    private var catalogUrl = BuildKonfig.CDN_BASE_URL +
            "/avalir/catalog/" + BuildKonfig.ENVIRONMENT +
            "/" + BuildKonfig.MAJOR_VERSION +
            "/latest" +
            "/" + getPlatform().platform +
            "/final-catalog.json"

    /**
     * A private, preconfigured [Json] instance for deserializing the raw JSON string
     * fetched from the CDN into the [DataCatalog] object.
     * It is configured to `ignoreUnknownKeys`.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Makes an HTTP HEAD request to check for changes to the remote catalog file.
     *
     * A HEAD request does not download the file's content; it retrieves only the headers.
     * The stored ETag is sent as `If-None-Match`. On a 2xx or a 304 Not Modified response
     * the 'ETag' header is read from the response headers and compared with [storedETag].
     *
     * @param storedETag The ETag string that was stored locally from the last successful catalog update. Used for comparison.
     * @return A [Result] object:
     * - [Result.Success] containing [IsCatalogModifiedResult] on successful header retrieval (2xx or 304).
     * - [Result.Error] containing [DataError.Local.INVALID_METADATA] if the response has no ETag header.
     * - [Result.Error] containing a specific [DataError.Network] type if the HTTP request fails (e.g., timeout, no internet, server error).
     */
    suspend fun isCatalogModified(
        storedETag: String
    ): Result<IsCatalogModifiedResult, DataError> {
        // The stored ETag goes out as If-None-Match, so an unchanged file can be answered with 304
        // and no body. Only the response headers come back on success.
        val response = httpClient.head(
            url = catalogUrl,
            headersMap = mapOf(HttpHeaders.IfNoneMatch to storedETag)
        )

        return when (response) {
            is Result.Error -> {
                // Propagate the network error.
                Result.Error(response.error)
            }

            is Result.Success -> {
                // Extract the ETag from the response headers, ignoring the header name's case.
                val newETag = response.data.getIgnoreCase(HttpHeaders.ETag)
                    ?: return Result.Error(DataError.Local.INVALID_METADATA)
                // The ETags are compared as exact strings. Any difference, including a weak "W/"
                // prefix or different quoting, counts as modified. A 304 that echoes the stored
                // ETag yields isModified = false.
                Result.Success(
                    IsCatalogModifiedResult(
                        isModified = newETag != storedETag,
                        remoteETag = newETag
                    )
                )
            }
        }
    }

    /**
     * Retrieves the catalog JSON from the configured [catalogUrl] and decodes it into a [DataCatalog].
     *
     * This function uses [safeCall] to handle network-level errors consistently.
     *
     * @return A [Result] object:
     * - [Result.Success] containing the decoded [DataCatalog] on a successful (HTTP 2xx) response.
     * - [Result.Error] containing a specific [DataError.Network] type if the HTTP request or the decoding fails.
     */
    suspend fun getCatalog(): Result<DataCatalog, DataError.Network> {
        // First, execute the network call to get a Result containing either a string or a DataError.
        val rawResult = httpClient.get<String>(url = catalogUrl)
        // Now, use try-catch to handle the deserialization and create the final Result.
        return try {
            // The try covers the whole when, but only decoding in the Success branch is expected
            // to throw. A network failure has already been turned into a Result by safeCall.
            when (rawResult) {
                is Result.Error -> {
                    // Propagate the network error.
                    logger.w(TAG, "getCatalog: network error: ${rawResult.error}")
                    Result.Error(rawResult.error)
                }

                is Result.Success -> {
                    // If the network call succeeded, we now decode the JSON string.
                    val catalogJson = rawResult.data
                    // Unknown keys in the CDN JSON are ignored. Missing required fields or wrong
                    // value types still throw SerializationException, which the catch blocks below
                    // handle.
                    val catalog = json.decodeFromString<DataCatalog>(catalogJson)
                    Result.Success(catalog)
                }
            }
        } catch (e: SerializationException) {
            logger.e(TAG, "getCatalog: serialization exception", e)
            // Malformed or mismatched catalog JSON is reported as a network-category error,
            // matching the DataError.Network return type.
            Result.Error(DataError.Network.SERIALIZATION)
        } catch (e: IllegalArgumentException) {
            // SerializationException is a subclass of IllegalArgumentException, so its catch must
            // stay above this one. Otherwise decoding failures would lose their specific log
            // message, though both map to SERIALIZATION.
            logger.e(TAG, "getCatalog: illegal argument exception", e)
            Result.Error(DataError.Network.SERIALIZATION)
        } catch (e: Exception) {
            // Any other exception from decoding is turned into UNKNOWN instead of escaping the
            // caller, so this function always returns a Result.
            logger.e(TAG, "getCatalog: unknown exception", e)
            Result.Error(DataError.Network.UNKNOWN)
        }
    }

    private companion object {
        /**
         * This tag labels every log line written by this class.
         */
        const val TAG = "RemoteCatalogSource"
    }
}
