/*
 * Serializable credit entry holding a name, an image URL, a sort order and a list of roles.
 */
package com.evnovel.evnovel.appDatabase.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DatabaseCredit(
    val name: String,
    val imageUrl: String,
    val sortOrder: Int,
    val roles: List<String>,
)
