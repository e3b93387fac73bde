/*
 * Serializable sound bank record with version, hash, path, size and its full embedded media list.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSoundBank(
    val id: String,
    val version: Long,
    val hash: String,
    val name: String,
    val path: String,
    val sizeBytes: Long,
    val media: List<DataMedia>,
)
