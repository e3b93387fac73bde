/*
 * Value type for one credit: name, image URL, sort order and roles.
 */
package com.evnovel.evnovel.catalog.domain.models

data class Credit(
    val name: String,
    val imageUrl: String,
    val sortOrder: Int,
    val roles: List<String>
)
