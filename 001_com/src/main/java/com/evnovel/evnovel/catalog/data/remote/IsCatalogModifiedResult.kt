/*
 * Holds the remote catalog ETag and whether it differs from the stored one.
 */
package com.evnovel.evnovel.catalog.data.remote

data class IsCatalogModifiedResult(
    val isModified: Boolean,
    val remoteETag: String
)
