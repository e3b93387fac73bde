/*
 * Builds the announcements file URL from build settings and the current platform, checks the file
 * for changes with ETags and downloads it as JSON. isModified sends a HEAD request carrying the
 * stored ETag and compares the ETag it gets back. getAnnouncements fetches the body and decodes
 * it, turning decode failures into error results. The two methods share only the URL and the JSON
 * decoder, so they can be called in any order.
 */
package com.evnovel.evnovel.announcements.data.remote

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.announcements.data.model.DataAnnouncements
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

class RemoteAnnouncementsSource(
    private val httpClient: HttpClient,
    private val logger: ILogger,
) {
    /**
     * Environment, major version and platform are all path segments, so each combination reads its
     * own file.
     */
    private val announcementsUrl = "${BuildKonfig.CDN_BASE_URL}/avalir/announcements/${BuildKonfig.ENVIRONMENT}/${BuildKonfig.ANNOUNCEMENTS_MAJOR_VERSION}/${getPlatform().platform}/announcements.json"
    /**
     * Skipping unknown keys lets the server add fields without breaking decoding here.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Compares the tags as exact strings: stored "abc" and returned "abc" give isModified false,
     * and any other returned value gives true along with that value.
     */
    suspend fun isModified(storedETag: String): Result<IsAnnouncementsModifiedResult, DataError> {
        // HEAD request with the stored ETag; 304 still yields the response headers
        return httpClient.head(
            url = announcementsUrl,
            headersMap = mapOf("If-None-Match" to storedETag)
        ).let {
            when (it) {
                is Result.Error -> it
                is Result.Success -> {
                    val headersMap = it.data
                    // The header name is matched without regard to case, so "etag" and "ETag" both
                    // match.
                    val newETag = headersMap.getIgnoreCase(HttpHeaders.ETag)

                    // With no ETag in the response, change can't be judged, so this returns a
                    // metadata error instead of a result.
                    if (newETag == null) return Result.Error(DataError.Local.INVALID_METADATA)

                    Result.Success(
                        IsAnnouncementsModifiedResult(
                            isModified = newETag != storedETag,
                            remoteETag = newETag
                        )
                    )
                }
            }
        }
    }

    suspend fun getAnnouncements(): Result<
            DataAnnouncements,
            DataError.Network> {
        val result = httpClient.get<String>(
            url = announcementsUrl
        )

        return try {
            when (result) {
                is Result.Error -> {
                    logger.w(TAG, "getAnnouncements: network error: ${result.error}")
                    Result.Error(result.error)
                }

                is Result.Success -> {
                    val announcementsJson = result.data
                    // kotlinx decoding throws SerializationException for malformed JSON and
                    // IllegalArgumentException for input that isn't a valid DataAnnouncements;
                    // both become SERIALIZATION below.
                    val announcements = json.decodeFromString<DataAnnouncements>(announcementsJson)
                    Result.Success(announcements)
                }
            }
        } catch (e: SerializationException) {
            logger.e(TAG, "getAnnouncements: serialization exception", e)
            Result.Error(DataError.Network.SERIALIZATION)
        } catch (e: IllegalArgumentException) {
            logger.e(TAG, "getAnnouncements: illegal argument exception", e)
            Result.Error(DataError.Network.SERIALIZATION)
        } catch (e: Exception) {
            logger.e(TAG, "getAnnouncements: unknown exception", e)
            Result.Error(DataError.Network.UNKNOWN)
        }
    }

    private companion object {
        const val TAG = "RemoteAnnouncementsSource"
    }
}
