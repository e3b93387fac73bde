/*
 * Fetches the app config (terms-of-service version, consent versions and attribution flag) from a
 * Firebase callable HTTPS endpoint and publishes it as a StateFlow. Until `initialize` runs,
 * observers get BuildKonfig defaults. On a 2xx response, the remote values are merged with
 * BuildKonfig floors, written to DataStore and then emitted. On any other status or exception, the
 * config is rebuilt from DataStore, with BuildKonfig values as read defaults, and the failure
 * becomes an `AppConfigError`. Every value emitted after start-up passes through
 * `mergeWithBuildKonfig`.
 */
package com.evnovel.evnovel.appConfig.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.appConfig.domain.AppConfig
import com.evnovel.evnovel.appConfig.domain.AppConfigError
import com.evnovel.evnovel.appConfig.domain.IAppConfigRepository
import com.evnovel.evnovel.core.data.networking.CallableErrorEnvelope
import com.evnovel.evnovel.core.data.networking.CallableRequestEnvelope
import com.evnovel.evnovel.core.data.networking.CallableSuccessEnvelope
import com.evnovel.evnovel.core.data.networking.buildCallableUrl
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException

import kotlin.math.max

/**
 * HTTP callable client for the `getAppConfig` Cloud Function. fetches the app
 * config (TOS version, consent versions, attribution flag) from the backend.
 *
 * - Success: updates the cached StateFlow + DataStore.
 * - Any failure: falls back to the last cached values (DataStore or BuildKonfig).
 */
class CloudFunctionAppConfigRepository(
    private val httpClient: HttpClient,
    private val connectivityProvider: IConnectivityProvider,
    private val dataStoreManager: IDataStoreManager,
    private val logger: ILogger,
) : IAppConfigRepository {

    /**
     * Built once per instance from the BuildKonfig project id and the function name, so every
     * `initialize` call posts to the same URL.
     */
    private val getAppConfigUrl = buildCallableUrl(BuildKonfig.FIREBASE_PROJECT_ID, "getAppConfig")

    /**
     * Seeded with build-time values so collectors of `getAppConfig` always have a value before
     * `initialize` finishes; every non-cancelled `initialize` path overwrites it.
     */
    private val _appConfig = MutableStateFlow(buildKonfigFallback())
    override fun getAppConfig(): Flow<AppConfig> =
        _appConfig.asStateFlow()

    override suspend fun initialize(): Result<Unit, AppConfigError> {
        logger.d(TAG, "Initializing Remote Config via Cloud Function")

        // Connectivity is sampled before the request so that a failure can still be reported as a
        // network error if the device was already offline, even if it reconnects before the catch
        // runs.
        val wasOfflineBefore =
            connectivityProvider.connectivityStatus.first() == ConnectivityStatus.Disconnected

        return try {
            val httpResponse = httpClient.post(getAppConfigUrl) {
                contentType(ContentType.Application.Json)
                setBody(CallableRequestEnvelope(EmptyRequest()))
            }

            // Any status outside 200..299 is treated as failure, including 3xx if the client does
            // not follow it.
            if (httpResponse.status.value in HTTP_SUCCESS_RANGE) {
                val envelope = httpResponse.body<CallableSuccessEnvelope<GetAppConfigResponse>>()
                val result = resolveConfig(envelope.result)
                // The merged config is persisted before it is emitted, so the cache holds exactly
                // what observers see.
                persistToCache(result)
                _appConfig.value = result
                logger.d(TAG, "Resolved AppConfig: $result")
                Result.Success(Unit)
            } else {
                // The error body may not match the callable error shape; `runCatching` turns that
                // into a null message, which is only logged.
                val errorMessage = runCatching { httpResponse.body<CallableErrorEnvelope>().error.message }.getOrNull()
                logger.w(TAG, "getAppConfig non-2xx: HTTP ${httpResponse.status.value} message=$errorMessage")
                _appConfig.value = loadFromCacheOrFallback()
                // A non-2xx response is always `UNKNOWN_ERROR`, whatever the connectivity state.
                Result.Error(AppConfigError.UNKNOWN_ERROR)
            }
        } catch (c: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught by the generic
            // `Exception` branch below.
            throw c
        } catch (e: HttpRequestTimeoutException) {
            handleNetworkFailure(wasOfflineBefore, e, "request timeout")
        } catch (e: UnresolvedAddressException) {
            handleNetworkFailure(wasOfflineBefore, e, "no internet")
        } catch (e: SerializationException) {
            // A body that does not match the expected envelope is reported as `UNKNOWN_ERROR`
            // without checking connectivity.
            logger.e(TAG, "getAppConfig: unexpected response shape", e)
            _appConfig.value = loadFromCacheOrFallback()
            Result.Error(AppConfigError.UNKNOWN_ERROR)
        } catch (e: Exception) {
            handleNetworkFailure(wasOfflineBefore, e, "unexpected error")
        }
    }

    /**
     * Loads cached values and maps the failure to a [Result.Error] with the correct
     * [AppConfigError]: [AppConfigError.NETWORK_ERROR] when either the snapshot before
     * the request or the current state indicates the device is offline, otherwise
     * [AppConfigError.UNKNOWN_ERROR].
     */
    private suspend fun handleNetworkFailure(
        wasOfflineBefore: Boolean,
        e: Exception,
        label: String,
    ): Result<Unit, AppConfigError> {
        // A second sample catches a connection lost during the request: connected before and
        // disconnected now still gives `NETWORK_ERROR`.
        val isOfflineNow = connectivityProvider.connectivityStatus.first() == ConnectivityStatus.Disconnected
        _appConfig.value = loadFromCacheOrFallback()
        return if (wasOfflineBefore || isOfflineNow) {
            logger.w(TAG, "getAppConfig failed offline ($label), using cached/fallback values")
            Result.Error(AppConfigError.NETWORK_ERROR)
        } else {
            logger.w(TAG, "getAppConfig failed ($label), using cached/fallback values", e)
            Result.Error(AppConfigError.UNKNOWN_ERROR)
        }
    }

    /**
     * Maps a [GetAppConfigResponse] DTO to a domain [AppConfig], applying floor logic.
     */
    private fun resolveConfig(remote: GetAppConfigResponse): AppConfig {
        logger.d(
            TAG,
            "Remote values: tos=${remote.tosVersion}, analytics=${remote.analyticsConsentVersion}, " +
                "adMeasurement=${remote.adMeasurementConsentVersion}, attributionEnabled=${remote.attributionEnabled}",
        )
        // Missing remote fields become 0 or false, so the BuildKonfig version wins unless it is
        // below 0, and a missing attribution flag disables attribution.
        return mergeWithBuildKonfig(
            tos = remote.tosVersion ?: 0,
            analytics = remote.analyticsConsentVersion ?: 0,
            adMeasurement = remote.adMeasurementConsentVersion ?: 0,
            attributionEnabled = remote.attributionEnabled ?: false,
        )
    }

    private suspend fun persistToCache(config: AppConfig) {
        // Four separate writes with no transaction; a failure partway leaves some keys updated and
        // others not.
        dataStoreManager.saveIntData(KEY_TOS_VERSION, config.tosVersion)
        dataStoreManager.saveIntData(KEY_ANALYTICS_CONSENT_VERSION, config.analyticsConsentVersion)
        dataStoreManager.saveIntData(KEY_AD_MEASUREMENT_CONSENT_VERSION, config.adMeasurementConsentVersion)
        dataStoreManager.saveBooleanData(KEY_ATTRIBUTION_ENABLED, config.attributionEnabled)
    }

    private suspend fun loadFromCacheOrFallback(): AppConfig {
        val cachedTos =
            dataStoreManager.readIntDataFlow(KEY_TOS_VERSION, BuildKonfig.TERMS_OF_SERVICE_VERSION).first()
        val cachedAnalytics =
            dataStoreManager.readIntDataFlow(KEY_ANALYTICS_CONSENT_VERSION, BuildKonfig.ANALYTICS_CONSENT_VERSION).first()
        val cachedAdMeasurement =
            dataStoreManager.readIntDataFlow(KEY_AD_MEASUREMENT_CONSENT_VERSION, BuildKonfig.AD_MEASUREMENT_CONSENT_VERSION).first()
        val cachedAttribution =
            dataStoreManager.readBooleanData(KEY_ATTRIBUTION_ENABLED, false).first()

        // Cached values are floored again because a newer build may raise BuildKonfig versions;
        // for example, cached tos 3 with build tos 5 gives 5.
        return mergeWithBuildKonfig(cachedTos, cachedAnalytics, cachedAdMeasurement, cachedAttribution)
    }

    /**
     * Versions can only be raised remotely: with build 2, remote 4 gives 4 and remote 1 gives 2.
     * Attribution needs both the build flag and the remote or cached flag to be true.
     */
    private fun mergeWithBuildKonfig(
        tos: Int,
        analytics: Int,
        adMeasurement: Int,
        attributionEnabled: Boolean,
    ): AppConfig =
        AppConfig(
            tosVersion = max(BuildKonfig.TERMS_OF_SERVICE_VERSION, tos),
            analyticsConsentVersion = max(BuildKonfig.ANALYTICS_CONSENT_VERSION, analytics),
            adMeasurementConsentVersion = max(BuildKonfig.AD_MEASUREMENT_CONSENT_VERSION, adMeasurement),
            attributionEnabled = BuildKonfig.ATTRIBUTION_ENABLED && attributionEnabled,
        )

    /**
     * Attribution starts false even when `BuildKonfig.ATTRIBUTION_ENABLED` is true; it can only
     * turn on after a merge.
     */
    private fun buildKonfigFallback(): AppConfig =
        AppConfig(
            tosVersion = BuildKonfig.TERMS_OF_SERVICE_VERSION,
            analyticsConsentVersion = BuildKonfig.ANALYTICS_CONSENT_VERSION,
            adMeasurementConsentVersion = BuildKonfig.AD_MEASUREMENT_CONSENT_VERSION,
            attributionEnabled = false,
        )

    private companion object {
        const val TAG = "CloudFnAppConfigRepo"

        // DataStore keys shared by `persistToCache` and `loadFromCacheOrFallback`; renaming one
        // orphans the previously cached value.
        const val KEY_TOS_VERSION = "app_config_tos_version"
        const val KEY_ANALYTICS_CONSENT_VERSION = "app_config_analytics_consent_version"
        const val KEY_AD_MEASUREMENT_CONSENT_VERSION = "app_config_ad_measurement_consent_version"
        const val KEY_ATTRIBUTION_ENABLED = "app_config_attribution_enabled"

        val HTTP_SUCCESS_RANGE = 200..299
    }
}
