/*
 * Value record describing one sound bank, including its size in bytes and referenced media IDs.
 */
package com.evnovel.evnovel.catalog.domain.models

data class SoundBank(
    val id: String,
    val version: Long,
    val hash: String,
    val name: String,
    val path: String,
    val sizeBytes: Long,
    val mediaIds: List<String>,
)
