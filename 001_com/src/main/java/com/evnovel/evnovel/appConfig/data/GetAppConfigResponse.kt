package com.evnovel.evnovel.appConfig.data

import kotlinx.serialization.Serializable

/** Response body for GetAppConfig API. */
@Serializable
internal data class GetAppConfigResponse(
    val tosVersion: Int? = null,
    val analyticsConsentVersion: Int? = null,
    val adMeasurementConsentVersion: Int? = null,
    val attributionEnabled: Boolean? = null,
)
