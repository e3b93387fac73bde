/*
 * Value record pairing an event ID with display names and a default flag.
 */
package com.evnovel.evnovel.catalog.domain.models

data class SetEvent(
    val id: String,
    val displayName: Map<String, String>,
    val isDefault: Boolean,
)
