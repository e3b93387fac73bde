package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable descriptor for a media asset.
 */
@Serializable
data class DataMedia(
    val id: String,
    val version: Long,
    val hash: String,
    val path: String,
    val sizeBytes: Long,
)
