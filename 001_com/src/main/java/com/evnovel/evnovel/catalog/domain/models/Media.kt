/*
 * Value type for one media entry: id, version, hash, path and byte size.
 */
package com.evnovel.evnovel.catalog.domain.models

data class Media(
    val id: String,
    val version: Long,
    val hash: String,
    val path: String,
    val sizeBytes: Long
)
