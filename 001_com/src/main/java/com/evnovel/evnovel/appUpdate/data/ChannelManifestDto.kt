package com.evnovel.evnovel.appUpdate.data

import kotlinx.serialization.Serializable

/**
 * Wire model for a distribution channel manifest.
 */
@Serializable
internal data class ChannelManifestDto(
    val current: CurrentReleaseDto? = null
)
