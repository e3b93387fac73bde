/*
 * Reads the collection showcase from a JSON file on the CDN, using one URL for both of its calls.
 * Callers can use isModified to compare a stored ETag before downloading anything. getShowcase
 * fetches the body as text and decodes it. It passes network errors through after logging a
 * warning, and turns decoding failures into DataError.Network.SERIALIZATION.
 */
package com.evnovel.evnovel.collectionShowcase.data.remote

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.collectionShowcase.data.model.DataCollectionShowcase
import com.evnovel.evnovel.core.data.networking.ETagCheck
import com.evnovel.evnovel.core.data.networking.checkETag
import com.evnovel.evnovel.core.data.networking.get
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.util.platform.getPlatform
import com.evnovel.evnovel.logging.ILogger
import io.ktor.client.HttpClient
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class RemoteCollectionShowcaseSource(
    private val httpClient: HttpClient,
    private val logger: ILogger,
) {
    /**
     * Environment, catalog major version and platform each select a separate file.
     */
    private val showcaseUrl = "${BuildKonfig.CDN_BASE_URL}/avalir/collectionShowcase/${BuildKonfig.ENVIRONMENT}/${BuildKonfig.MAJOR_VERSION}/${getPlatform().platform}/collection-showcase.json"
    /**
     * Unknown keys are skipped, so fields added to the file do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Only asks whether the file changed; the caller supplies the ETag it stored and still has to
     * call getShowcase for the content.
     */
    suspend fun isModified(storedETag: String): Result<ETagCheck, DataError> =
        httpClient.checkETag(url = showcaseUrl, storedETag = storedETag)

    suspend fun getShowcase(): Result<DataCollectionShowcase, DataError.Network> {
        val result = httpClient.get<String>(url = showcaseUrl)
        // Only the decode in the Success branch can throw one of the caught exceptions.
        return try {
            when (result) {
                is Result.Error -> {
                    logger.w(TAG, "getShowcase: network error: ${result.error}")
                    Result.Error(result.error)
                }

                is Result.Success -> Result.Success(json.decodeFromString<DataCollectionShowcase>(result.data))
            }
        } catch (e: SerializationException) {
            logger.e(TAG, "getShowcase: serialization exception", e)
            Result.Error(DataError.Network.SERIALIZATION)
        } catch (e: IllegalArgumentException) {
            // Any other IllegalArgumentException raised while decoding is reported as the same
            // serialization error.
            logger.e(TAG, "getShowcase: illegal argument exception", e)
            Result.Error(DataError.Network.SERIALIZATION)
        }
    }

    private companion object {
        const val TAG = "RemoteCollectionShowcaseSource"
    }
}
