package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable credit entry.
 */
@Serializable
data class DataCredit(
    val name: String,
    val imageUrl: String,
    val sortOrder: Int,
    val roles: List<String>,
)
