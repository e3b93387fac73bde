package com.evnovel.evnovel.appUpdate.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.appUpdate.domain.IReleaseChannelRepository
import com.evnovel.evnovel.appUpdate.domain.model.StableRelease
import com.evnovel.evnovel.core.data.networking.safeCall
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.flatMap
import com.evnovel.evnovel.logging.ILogger
import io.ktor.client.HttpClient
import io.ktor.client.request.get

/**
 * Reads the stable channel manifest and maps it into a [StableRelease].
 */
class ReleaseChannelRepositoryImpl(
    private val httpClient: HttpClient,
    private val logger: ILogger,
    private val manifestUrl: String = STABLE_MANIFEST_URL,
) : IReleaseChannelRepository {
    override suspend fun getStableRelease(): Result<StableRelease, DataError.Network> =
        safeCall<ChannelManifestDto> {
            httpClient.get(manifestUrl)
        }.flatMap { manifest ->
            val release = manifest.toStableRelease()
            if (release != null) {
                Result.Success(release)
            } else {
                // The manifest parsed but has no usable build/version, so
                // report it as a serialization error.
                logger.w(TAG, "Stable manifest has no usable current.build/current.version")
                Result.Error(DataError.Network.SERIALIZATION)
            }
        }

    /**
     * Returns null rather than throwing, so the caller maps any incomplete manifest to one error.
     * Missing artifacts still yield a release, with an empty artifact key set.
     */
    private fun ChannelManifestDto.toStableRelease(): StableRelease? {
        val current = current ?: return null
        // A missing, zero or negative build counts as unusable, so a returned release always
        // carries a positive build number.
        val build = current.build?.takeIf { it > 0 } ?: return null
        // Whitespace-only versions are rejected along with null ones.
        val version = current.version?.takeIf { it.isNotBlank() } ?: return null
        return StableRelease(
            version = version,
            build = build,
            artifactKeys = current.artifacts?.keys ?: emptySet(),
        )
    }

    companion object {
        /**
         * Built from the build-time downloads base; the constructor's manifestUrl parameter can
         * override it.
         */
        val STABLE_MANIFEST_URL: String =
            "${BuildKonfig.DOWNLOADS_BASE_URL}" + "/desktop/channels/stable/manifest.json"
        private const val TAG = "ReleaseChannelRepository"
    }
}
