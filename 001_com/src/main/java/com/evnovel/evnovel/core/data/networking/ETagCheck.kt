package com.evnovel.evnovel.core.data.networking

/**
 * Pairs whether the resource was modified with the ETag reported by the remote side.
 */
data class ETagCheck(
    val isModified: Boolean,
    val remoteETag: String
)
